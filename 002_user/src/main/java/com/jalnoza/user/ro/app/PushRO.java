package com.jalnoza.user.ro.app;

import java.io.Serializable;

/**
 * Push channel of the client: push type code and the push (client) id.
 */
public class PushRO implements Serializable {

	private static final long serialVersionUID = 1035130553779333470L;

	private Integer type;
	private String pushId;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPushId() {
		return pushId;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}
}
