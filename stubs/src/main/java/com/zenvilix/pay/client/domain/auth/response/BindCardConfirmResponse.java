/* Stand-in for the pay platform client library (not served by any registry): the reply to a
   bind-card confirmation (callers read no fields). */
package com.zenvilix.pay.client.domain.auth.response;

import java.io.Serializable;

public class BindCardConfirmResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
