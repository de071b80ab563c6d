package com.jalnoza.user.domain.model.auth;

/**
 * Zhima (sesame) credit auth. userName is the table's name column, mapped by hand; score is carried
 * so that writing the row back keeps the score the risk platform gave.
 */
public class ZhimaCredit extends UserAbastractBaseAuth {

	private static final long serialVersionUID = -5843549031453709335L;

	private String userName;

	private String identityNo;

	private String openId;

	private Integer score;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}
}
