/* Stand-in for the risk platform client library (not served by any registry): a Zhima credit
   result (callers read no fields). */
package com.zenvilix.domain.platform.zmxy;

import java.io.Serializable;

public class ZmxyCreditResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
