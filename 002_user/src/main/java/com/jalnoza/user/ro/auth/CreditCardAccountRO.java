package com.jalnoza.user.ro.auth;

import java.io.Serializable;

/**
 * Account summary of a credit card, copied to and from the domain CreditCardAccount; no field is
 * used yet.
 */
public class CreditCardAccountRO implements Serializable {

	private static final long serialVersionUID = -6120738514375046921L;
}
