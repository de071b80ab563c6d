package com.jalnoza.user.domain.model.auth;

/**
 * Mobile carrier auth of a user; only its id, status and item status are used.
 */
public class UserAuthCarrier extends UserAbastractBaseAuth {

	private static final long serialVersionUID = -7452236023773182741L;
}
