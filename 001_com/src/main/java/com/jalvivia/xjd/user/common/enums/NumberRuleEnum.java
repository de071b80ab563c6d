package com.jalvivia.xjd.user.common.enums;

import com.jalvivia.id.NumberRule;

/**
 * Kinds of number the id center issues for users.
 */
public enum NumberRuleEnum implements NumberRule {
    /**
     * 用户会员编号
     */
    USER_MEMBER(0);

    private Integer ruleCode;

    NumberRuleEnum(Integer ruleCode) {
        this.ruleCode = ruleCode;
    }

    @Override
    public Integer getRuleCode() {
        return ruleCode;
    }
}
