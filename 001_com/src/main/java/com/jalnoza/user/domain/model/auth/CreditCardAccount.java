package com.jalnoza.user.domain.model.auth;

import java.io.Serializable;

/**
 * Account summary of a credit card, copied from the submit request and out to CreditCardAccountRO.
 */
public class CreditCardAccount implements Serializable {

	private static final long serialVersionUID = 9150424840055129479L;
}
