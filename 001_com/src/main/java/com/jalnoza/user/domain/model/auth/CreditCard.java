/*
 * Describes one bank's credit card import for a user as a plain bean: bank identity, card numbers,
 * the task that fetched them, an account summary and the bills. All of it is set and read through
 * accessors with no logic.
 */
package com.jalnoza.user.domain.model.auth;

import java.util.List;

/**
 * A credit card bill import for one bank. Stored as JSON in the auth data row; bills are kept in
 * their own table.
 */
public class CreditCard extends UserAbastractBaseAuth {

	private static final long serialVersionUID = -8514353249074475434L;

	private String bankName;

	private String bankKey;

	/**
	 * One import can hold several card numbers; the list is stored as given, so null and
	 * duplicates pass through unchanged.
	 */
	private List<String> numbers;

	private String taskId;

	/**
	 * Kept as a raw Integer; nothing here maps it to UserAuthStatusEnum or limits its range.
	 */
	private Integer orignalStatus;

	private CreditCardAccount account;

	private List<CreditCardBill> bills;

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

	public List<String> getNumbers() {
		return numbers;
	}

	public void setNumbers(List<String> numbers) {
		this.numbers = numbers;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Integer getOrignalStatus() {
		return orignalStatus;
	}

	public void setOrignalStatus(Integer orignalStatus) {
		this.orignalStatus = orignalStatus;
	}

	public CreditCardAccount getAccount() {
		return account;
	}

	public void setAccount(CreditCardAccount account) {
		this.account = account;
	}

	public List<CreditCardBill> getBills() {
		return bills;
	}

	public void setBills(List<CreditCardBill> bills) {
		this.bills = bills;
	}
}
