/*
 * Describes one bank's credit card authorization for display: bank name and key, the import task
 * id, the card numbers, an account summary and a display status. It holds no logic; every field is
 * read and written through its plain accessor pair.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.List;

/**
 * A credit card authorization as shown to the user; numbers hold only the last four digits
 * and showStatus is a CreditCardBillShowStatusEnum type.
 */
public class CreditCardRO extends BaseRO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after the class changes; altering it breaks
	 * deserialization of data written earlier.
	 */
	private static final long serialVersionUID = -3020732526526674372L;

	private String bankName;
	private String bankKey;
	private String taskId;
	/**
	 * A list, so one bank can carry several cards; the setter stores the caller's list reference
	 * rather than a copy.
	 */
	private List<String> numbers;
	private CreditCardAccountRO account;
	private Integer showStatus;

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

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public List<String> getNumbers() {
		return numbers;
	}

	public void setNumbers(List<String> numbers) {
		this.numbers = numbers;
	}

	public CreditCardAccountRO getAccount() {
		return account;
	}

	public void setAccount(CreditCardAccountRO account) {
		this.account = account;
	}

	public Integer getShowStatus() {
		return showStatus;
	}

	public void setShowStatus(Integer showStatus) {
		this.showStatus = showStatus;
	}
}
