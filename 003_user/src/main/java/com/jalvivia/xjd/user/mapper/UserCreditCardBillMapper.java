/*
 * Declares single and batch inserts, an update, and two list queries for credit-card bill records.
 */
package com.jalvivia.xjd.user.mapper;

import com.jalvivia.xjd.user.entity.UserCreditCardBillEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserCreditCardBillMapper {
	void batchInsert(@Param("entities") List<UserCreditCardBillEntity> entities);

	void insert(UserCreditCardBillEntity userCreditCardBillEntity);

	void updateByPrimaryKey(UserCreditCardBillEntity entity);

	List<UserCreditCardBillEntity> selectAllLatestBill(String userCode);

	List<UserCreditCardBillEntity> pagedQueryExpiredCreditCardBills(@Param("start") Integer start, @Param("pageSize") Integer pageSize);
}
