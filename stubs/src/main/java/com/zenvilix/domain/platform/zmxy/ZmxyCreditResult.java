/* Stand-in for the risk platform client library (not served by any registry): a Zhima credit
   result. */
package com.zenvilix.domain.platform.zmxy;

import java.io.Serializable;

/**
 * A user's Zhima credit score as the risk platform reports it (null when it has none).
 */
public class ZmxyCreditResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer score;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
