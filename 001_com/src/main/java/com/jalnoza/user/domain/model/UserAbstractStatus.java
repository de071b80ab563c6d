/*
 * Base for model items that carry a per-item status code on top of what UserModelItemBase
 * provides.
 */
package com.jalnoza.user.domain.model;

public abstract class UserAbstractStatus extends UserModelItemBase {

    /**
     * 标志每个项的编码的状态
     */
    private Integer itemStatus;

    public Integer getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }
}
