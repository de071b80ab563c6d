/*
 * Single-operation contract for releasing frozen users, run by UnFrozenUserJOb.
 */
package com.jalnoza.user.service;

public interface UserFrozenService {

    void unFrozenUsers();
}
