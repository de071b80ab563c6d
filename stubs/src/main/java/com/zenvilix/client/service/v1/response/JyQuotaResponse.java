/* Stand-in for the risk platform client library (not served by any registry): the reply to a
   quota request (callers discard it). */
package com.zenvilix.client.service.v1.response;

import java.io.Serializable;

public class JyQuotaResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
