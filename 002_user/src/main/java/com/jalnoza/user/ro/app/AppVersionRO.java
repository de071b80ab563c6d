/*
 * Carries the platform, the version string and the numeric version code as plain settable fields;
 * nothing here checks or relates them, so a caller may set any of them and leave the rest null.
 */
package com.jalnoza.user.ro.app;

import java.io.Serializable;

/**
 * Client platform and app version sent with a login or register request.
 */
public class AppVersionRO implements Serializable {

	private static final long serialVersionUID = -3052832770342718653L;

	private String plat;
	private String version;
	private Integer versionCode;

	public String getPlat() {
		return plat;
	}

	public void setPlat(String plat) {
		this.plat = plat;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(Integer versionCode) {
		this.versionCode = versionCode;
	}
}
