package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's own contact details (present once the user has filled them in).
 */
public class UserContact implements Serializable {

    private static final long serialVersionUID = 1L;
}
