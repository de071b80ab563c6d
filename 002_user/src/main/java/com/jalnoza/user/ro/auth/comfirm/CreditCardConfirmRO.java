/*
 * Reports the outcome of a credit card bill import for one bank: the bank key and name, the import
 * task id, the imported card numbers and the provider's raw status. It shares bankKey, bankName
 * and taskId with CreditCardSubmitRO and CreditCardRO.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.List;

/**
 * Credit card import result for one bank; dataUrl points at the imported bills.
 */
public class CreditCardConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 1923998828740703004L;

    private String bankKey;
    private String bankName;
    private String taskId;
    private String dataUrl;
    /**
     * The setter keeps the given list reference, so later changes to that list show through this
     * object.
     */
    private List<String> numbers;
    private Integer orignalStatus;

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public Integer getOrignalStatus() {
        return orignalStatus;
    }

    public void setOrignalStatus(Integer orignalStatus) {
        this.orignalStatus = orignalStatus;
    }
}
