/*
 * Generic three-method repository contract; all return void, so load fills its argument in place.
 */
package com.jalnoza.user.domain.respository;

public interface BaseRespository<T> {
	
	void load(T t);
	
	void store(T t);
	
	void restore(T t);
	
}
