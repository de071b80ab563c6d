/* Stand-in for the risk platform client library (not served by any registry): an emergency
   contact in a quota request (callers set no fields). */
package com.zenvilix.domain.energent;

import java.io.Serializable;

public class EmergentContactVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
