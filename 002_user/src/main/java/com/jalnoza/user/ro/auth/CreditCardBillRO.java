/*
 * Serializable record of one credit-card bill result, holding card number, task id, bill url and
 * two integer codes through plain accessors with no checks.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

public class CreditCardBillRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = 678081545233453874L;
	/**
	 * The card number is held as a String, so its leading zeros and formatting stay unchanged.
	 */
	private String cardNo;
	private String taskId;
	private String billUrl;
	private Integer status;
	private Integer expired;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getBillUrl() {
		return billUrl;
	}

	public void setBillUrl(String billUrl) {
		this.billUrl = billUrl;
	}

	/**
	 * Both status and expired are boxed Integers, so an unset value reads as null, and comparisons
	 * should use equals rather than ==.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getExpired() {
		return expired;
	}

	public void setExpired(Integer expired) {
		this.expired = expired;
	}

}
