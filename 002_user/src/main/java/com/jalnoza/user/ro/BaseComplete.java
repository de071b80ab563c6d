/*
 * Declares one capability, through which an object reports whether it is complete.
 */
package com.jalnoza.user.ro;

public interface BaseComplete {

    /**
     *  标识类是否完成
     */
    Boolean isComplete();

}
