/*
 * Holds one imported credit card bill as a flat bean. Unlike the auth models it implements
 * Serializable directly and carries its own userCode, bank and task fields rather than inheriting
 * them.
 */
package com.jalnoza.user.domain.model.auth;

import java.io.Serializable;
import java.util.Date;

/**
 * One imported bill of a credit card. status is 1 when the import was authorized, else 0.
 */
public class CreditCardBill implements Serializable {

	private static final long serialVersionUID = 279852024423652811L;

	/**
	 * Set per bill, so bills in one list can name different users unless the caller keeps them
	 * equal.
	 */
	private String userCode;

	private String bankName;

	private String bankKey;

	private String number;

	private String dataUrl;

	private String taskId;

	/**
	 * Nullable Integer; this class does not restrict it to 0 or 1.
	 */
	private Integer status;

	/**
	 * Date is mutable and is stored and returned by reference, so a caller changing that object
	 * changes this bill.
	 */
	private Date gmtModified;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankKey() {
		return bankKey;
	}

	public void setBankKey(String bankKey) {
		this.bankKey = bankKey;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
