/*
 * Maps a user's authentication data between database entities and a UserAuthModel. The data covers
 * the customer record, Zhima credit, bank cards, face recognition and the typed auth-data rows for
 * Alipay, Taobao, carrier and credit card. load fills the model from rows keyed by the user code,
 * and store writes parts back according to each part's item status. store takes only the first
 * bank card, the first face recognition and the first credit card from their lists, and writes at
 * most one auth-data row per call. restore does nothing.
 */
package com.jalnoza.user.domain.respository;

import com.alibaba.fastjson.JSON;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserAuthBankDao;
import com.jalvivia.xjd.user.dao.UserAuthCreditDao;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionDao;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionDetailDao;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionHistoryDao;
import com.jalvivia.xjd.user.dao.UserAuthXuexinDao;
import com.jalvivia.xjd.user.dao.UserAuthZhimaDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserAuthBankEntity;
import com.jalvivia.xjd.user.entity.UserAuthDataEntity;
import com.jalvivia.xjd.user.entity.UserAuthDataHistoryEntity;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionDetailEntity;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionEntity;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionHistoryEntity;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;
import com.jalvivia.xjd.user.entity.UserCreditCardBillEntity;
import com.jalvivia.xjd.user.entity.UserEntity;
import com.jalvivia.xjd.user.mapper.UserAuthDataHistoryMapper;
import com.jalvivia.xjd.user.mapper.UserAuthDataMapper;
import com.jalvivia.xjd.user.mapper.UserCreditCardBillMapper;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.FaceRecognitionStatusEnum;
import com.jalnoza.user.domain.enums.UserAuthStatusEnum;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.enums.ZmCreditStatusEnum;
import com.jalnoza.user.domain.model.UserAuthModel;
import com.jalnoza.user.domain.model.auth.BankCredit;
import com.jalnoza.user.domain.model.auth.CreditCard;
import com.jalnoza.user.domain.model.auth.CreditCardBill;
import com.jalnoza.user.domain.model.auth.Customer;
import com.jalnoza.user.domain.model.auth.UserAuthAlipay;
import com.jalnoza.user.domain.model.auth.UserAuthCarrier;
import com.jalnoza.user.domain.model.auth.UserAuthFaceRecognition;
import com.jalnoza.user.domain.model.auth.UserAuthTaobao;
import com.jalnoza.user.domain.model.auth.ZhimaCredit;
import com.jalnoza.user.enums.BindCardValidStatusEnum;
import com.jalnoza.user.enums.CreditAuthTypeEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository for UserAuthModel. Each injected DAO or mapper covers one table, and load and
 * store call them directly with no shared state between calls.
 */
@Repository
public class UserAuthRespository implements BaseRespository<UserAuthModel> {

    @Autowired
    private UserAccessDao userAccessDao;

    @Autowired
    private UserAuthZhimaDao userAuthZhimaDao;

    @Autowired
    private UserDao userDao;

    @Autowired
    private UserAuthXuexinDao userAuthXuexinDao;


    @Autowired
    private UserAuthFaceRecognitionDao userAuthFaceRecognitionDao;


    @Autowired
    private UserAuthFaceRecognitionDetailDao userAuthFaceRecognitionDetailDao;

    @Autowired
    private UserAuthFaceRecognitionHistoryDao userAuthFaceRecognitionHistoryDao;

    @Autowired
    private UserAuthCreditDao userAuthCreditDao;

    @Autowired
    private UserAuthBankDao userAuthBankDao;

    /**
     * Backs a single table for Alipay, Taobao, carrier and credit-card auth. Rows are told apart
     * by their type column and carry the model object as JSON in their data column.
     */
    @Autowired
    private UserAuthDataMapper userAuthDataMapper;

    @Autowired
    private UserAuthDataHistoryMapper userAuthDataHistoryMapper;

    @Autowired
    private UserCreditCardBillMapper userCreditCardBillMapper;


    /**
     * Requires an access row for the user code, since the customer code read from it links to the
     * user table. Each part is set on the model only when rows exist, so a user with no bank rows
     * leaves bankCredits as it was.
     */
    @Override
    public void load(UserAuthModel model) {
        String userCode = model.getUserCode();
        model.setUserCode(userCode);
        UserAccessEntity accessEntity = userAccessDao.selectUserAccessByUserCode(model.getUserCode());

        UserEntity userEntity = userDao.selectByCustomerCode(accessEntity.getCustomerCode());
        if (null != userEntity) {
            Customer customer = new Customer();
            BeanUtils.copyProperties(userEntity, customer);
            // The user table holds appCode as a string but Customer holds an Integer, so a
            // non-numeric value makes Integer.valueOf throw. userCode comes from the model because
            // the user row is keyed by customer code.
            customer.setAppCode(Integer.valueOf(userEntity.getAppCode()));
            customer.setUserCode(userCode);
            model.setCustomer(customer);
        }

        UserAuthZhimaEntity zhimaEntity = userAuthZhimaDao.selectUserAuthZhimaByUserCode(userCode);
        if (null != zhimaEntity) {
            ZhimaCredit zhimaCredit = new ZhimaCredit();
            BeanUtils.copyProperties(zhimaEntity, zhimaCredit);
            zhimaCredit.setUserName(zhimaEntity.getName());
            // authorized is true only for the SUCCESS status; any other status, such as a pending
            // one, gives false.
            zhimaCredit.setAuthorized(zhimaEntity.getStatus() == ZmCreditStatusEnum.SUCCESS.getType());
            model.setZmCredit(zhimaCredit);
        }


        List<UserAuthBankEntity> bankEntities = userAuthBankDao.selectAllUserBankByUserCode(userCode);
        if (CollectionUtils.isNotEmpty(bankEntities)) {
            List<BankCredit> bankCredits = Lists.newArrayList();
            for (UserAuthBankEntity bankEntity : bankEntities) {
                BankCredit bc = new BankCredit();
                BeanUtils.copyProperties(bankEntity, bc);
                bc.setBankName(bankEntity.getName());
                bc.setBankCode(bankEntity.getCode());
                bc.setBindType(bankEntity.getType());
                // An isDefault value of 1 marks the default card, and any other value means not
                // default. store writes the flag back as 1 or 0.
                bc.setDefaultCard(bankEntity.getIsDefault().intValue() == 1);
                bc.setNumber(bankEntity.getCardNo());
                // bindSuccess and authorized both come from the status already copied by
                // copyProperties, so the two flags always agree.
                bc.setBindSuccess(bc.getStatus().intValue() == BindCardValidStatusEnum.SUCCESS.getStatus());
                bc.setAuthorized(bc.getStatus().intValue() == BindCardValidStatusEnum.SUCCESS.getStatus());
                bankCredits.add(bc);
            }
            model.setBankCredits(bankCredits);
        }

        List<UserAuthFaceRecognitionEntity> recognitionEntities = userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCode(userCode);

        if (CollectionUtils.isNotEmpty(recognitionEntities)) {
            List<UserAuthFaceRecognition> ufrs = Lists.newArrayList();
            for (UserAuthFaceRecognitionEntity faceRecognitionEntity : recognitionEntities) {
                UserAuthFaceRecognition ufr = new UserAuthFaceRecognition();
                BeanUtils.copyProperties(faceRecognitionEntity, ufr);
                // A face recognition counts as authorized only when passed equals the SUCCESS
                // type.
                ufr.setAuthorized(ufr.getPassed().intValue() == FaceRecognitionStatusEnum.SUCCESS.getType());
                ufrs.add(ufr);
            }
            model.setAuthFaceRecognitions(ufrs);
        }

        // All auth-data rows are fetched once and split by type in memory. filterAuthData keeps
        // only the first row of a type, while credit cards keep every matching row.
        List<UserAuthDataEntity> authDataEntities = userAuthDataMapper.selectByUserCode(userCode);

        UserAuthDataEntity alipayEntity = filterAuthData(authDataEntities, CreditAuthTypeEnum.ALIPAY.getType());

        UserAuthDataEntity authTaobaoEntity = filterAuthData(authDataEntities, CreditAuthTypeEnum.TAOBAO.getType());

        UserAuthDataEntity authCarrierEntity = filterAuthData(authDataEntities, CreditAuthTypeEnum.CARRIER.getType());

        List<UserAuthDataEntity> creditCardEntities = filterCreditCardAuthData(authDataEntities, CreditAuthTypeEnum.CREDIT_CARD.getType());

        if (null != alipayEntity) {
            // The data column is parsed as JSON into the model class. id and authorized are then
            // set from the row's own columns, so they override whatever the JSON held.
            UserAuthAlipay authAlipay = JSON.parseObject(alipayEntity.getData(), UserAuthAlipay.class);
            authAlipay.setId(alipayEntity.getId());
            authAlipay.setAuthorized(UserAuthStatusEnum.AUTHORIZED.getStatus().equals(alipayEntity.getStatus()));
            model.setAuthAlipay(authAlipay);
        }

        if (null != authTaobaoEntity) {
            UserAuthTaobao authTaobao = JSON.parseObject(authTaobaoEntity.getData(), UserAuthTaobao.class);
            authTaobao.setId(authTaobaoEntity.getId());
            authTaobao.setAuthorized(UserAuthStatusEnum.AUTHORIZED.getStatus().equals(authTaobaoEntity.getStatus()));
            model.setAuthTaobao(authTaobao);
        }

        if (null != authCarrierEntity) {
            UserAuthCarrier authCarrier = JSON.parseObject(authCarrierEntity.getData(), UserAuthCarrier.class);
            authCarrier.setId(authCarrierEntity.getId());
            authCarrier.setAuthorized(UserAuthStatusEnum.AUTHORIZED.getStatus().equals(authCarrierEntity.getStatus()));
            model.setUserAuthCarrier(authCarrier);
        }

        if (CollectionUtils.isNotEmpty(creditCardEntities)) {
            List<CreditCard> creditCards = Lists.newArrayList();
            for (UserAuthDataEntity entity : creditCardEntities) {
                CreditCard creditCard = JSON.parseObject(entity.getData(), CreditCard.class);
                creditCard.setId(entity.getId());
                creditCard.setAuthorized(UserAuthStatusEnum.AUTHORIZED.getStatus().equals(entity.getStatus()));
                creditCards.add(creditCard);
            }
            // Fetches the latest bills once for the user and matches them to cards by bank key.
            // Each match replaces the card's bill list, so with bills for keys A, B, A the card
            // with key A ends up holding only the third bill.
            List<UserCreditCardBillEntity> billEntities = userCreditCardBillMapper.selectAllLatestBill(userCode);
            for (CreditCard creditCard : creditCards) {
                for (UserCreditCardBillEntity billEntity : billEntities) {
                    if (creditCard.getBankKey().equals(billEntity.getBankKey())) {
                        CreditCardBill bill = new CreditCardBill();
                        BeanUtils.copyProperties(billEntity, bill);
                        creditCard.setBills(Lists.newArrayList(bill));
                    }
                }
            }
            model.setCreditCards(creditCards);
        }


    }

    /**
     * Returns every row whose type equals the given type, in list order, or an empty list when
     * none match. load relies on the empty list for its isNotEmpty check.
     */
    private List<UserAuthDataEntity> filterCreditCardAuthData(List<UserAuthDataEntity> authDataEntities, Integer type) {
        List<UserAuthDataEntity> entities = Lists.newArrayList();
        for (UserAuthDataEntity entity : authDataEntities) {
            if (type.equals(entity.getType())) {
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * Returns the first row of the given type, or null if there is none. Later rows of the same
     * type are ignored.
     */
    private UserAuthDataEntity filterAuthData(List<UserAuthDataEntity> authDataEntities, Integer type) {
        for (UserAuthDataEntity entity : authDataEntities) {
            if (type.equals(entity.getType())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Writes each present part of the model. For Zhima, bank and face recognition, an ADD status
     * inserts, UPDATE updates by primary key, and any other status, including null, deletes by id.
     * The auth-data row and the credit-card bills are handled after those parts.
     */
    @Override
    public void store(UserAuthModel model) {

        if (null != model.getCustomer()) {
            UserEntity entity = new UserEntity();
            BeanUtils.copyProperties(model.getCustomer(), entity);
            entity.setAppCode(String.valueOf(model.getCustomer().getAppCode()));
            // The customer is written only on ADD, and other statuses leave the user table alone.
            // Copying the inserted entity's customer code onto the access row is what lets load
            // find this user again at its customer lookup.
            if (UserModelItemStatusEnum.ADD.getType().equals(model.getCustomer().getItemStatus())) {
                userDao.insert(entity);
                userAccessDao.updateCustomerCodeByUserCode(model.getUserCode(), entity.getCustomerCode());
            }
        }

        if (null != model.getZmCredit()) {
            ZhimaCredit zhimaCredit = model.getZmCredit();
            UserAuthZhimaEntity entity = new UserAuthZhimaEntity();
            BeanUtils.copyProperties(zhimaCredit, entity);
            entity.setName(zhimaCredit.getUserName());
            if (UserModelItemStatusEnum.ADD.getType().equals(zhimaCredit.getItemStatus())) {
                // 只会有一个芝麻信用，删掉所有
                userAuthZhimaDao.deleteByUserCode(entity.getUserCode());
                userAuthZhimaDao.insert(entity);
            } else if (UserModelItemStatusEnum.UPDATE.getType().equals(zhimaCredit.getItemStatus())) {
                userAuthZhimaDao.updateByPrimaryKey(entity);
            } else {
                userAuthZhimaDao.deleteByPrimaryKey(entity.getId());
            }
        }


        if (CollectionUtils.isNotEmpty(model.getBankCredits())) {
            // Only the first bank card in the list is persisted, and the rest are ignored on this
            // call.
            BankCredit bankCredit = model.getBankCredits().get(0);
            UserAuthBankEntity entity = new UserAuthBankEntity();
            BeanUtils.copyProperties(bankCredit, entity);
            entity.setName(bankCredit.getBankName());
            entity.setCode(bankCredit.getBankCode());
            entity.setType(bankCredit.getBindType());
            entity.setCardNo(bankCredit.getNumber());
            // Unboxes the boolean, so defaultCard must be set. The 1/0 value matches what load
            // reads back.
            entity.setIsDefault(bankCredit.getDefaultCard()?1:0);
            if (UserModelItemStatusEnum.ADD.getType().equals(bankCredit.getItemStatus())) {
                userAuthBankDao.insert(entity);
            } else if (UserModelItemStatusEnum.UPDATE.getType().equals(bankCredit.getItemStatus())) {
                userAuthBankDao.updateByPrimaryKey(entity);
            } else {
                userAuthBankDao.deleteByPrimaryKey(entity.getId());
            }
        }

        if (CollectionUtils.isNotEmpty(model.getAuthFaceRecognitions())) {
            // Only the first face recognition is written. The detail and history entities start
            // empty and are filled only when the model carries them.
            UserAuthFaceRecognition authFaceRecognition = model.getAuthFaceRecognitions().get(0);
            UserAuthFaceRecognitionEntity faceRecognitionEntity = new UserAuthFaceRecognitionEntity();
            UserAuthFaceRecognitionDetailEntity detailEntity = new UserAuthFaceRecognitionDetailEntity();
            UserAuthFaceRecognitionHistoryEntity faceRecognitionHistoryEntity = new UserAuthFaceRecognitionHistoryEntity();
            BeanUtils.copyProperties(authFaceRecognition, faceRecognitionEntity);

            if (null != authFaceRecognition.getDetail()) {
                BeanUtils.copyProperties(authFaceRecognition.getDetail(), detailEntity);
            }

            if (null != authFaceRecognition.getFailHistory()) {
                BeanUtils.copyProperties(authFaceRecognition.getFailHistory(), faceRecognitionHistoryEntity);
            }

            if (UserModelItemStatusEnum.ADD.getType().equals(authFaceRecognition.getItemStatus())) {
                userAuthFaceRecognitionDao.insert(faceRecognitionEntity);
                // The detail entity is inserted even when the model has no detail, in which case
                // the row is empty.
                userAuthFaceRecognitionDetailDao.insert(detailEntity);
            } else if (UserModelItemStatusEnum.UPDATE.getType().equals(authFaceRecognition.getItemStatus())) {
                userAuthFaceRecognitionDao.updateByPrimaryKey(faceRecognitionEntity);
                userAuthFaceRecognitionDetailDao.updateByPrimaryKey(detailEntity);
                // On update, a history row is added only when a fail history is present and is
                // itself marked ADD.
                if (null != authFaceRecognition.getFailHistory() && UserModelItemStatusEnum.ADD.getType().equals(authFaceRecognition.getFailHistory().getItemStatus())) {
                    userAuthFaceRecognitionHistoryDao.insert(faceRecognitionHistoryEntity);
                }
            } else {
                userAuthFaceRecognitionDao.deleteByPrimaryKey(faceRecognitionEntity.getId());
                userAuthFaceRecognitionDetailDao.deleteByPrimaryKey(detailEntity.getId());
                // On delete, the history entity is inserted whether or not a fail history was
                // given, so it can be an empty row.
                userAuthFaceRecognitionHistoryDao.insert(faceRecognitionHistoryEntity);
            }
        }

        // 认证信息新增与新增历史备份
        UserAuthDataEntity authDataEntity = null;
        // Alipay, Taobao, the carrier, then the credit card each overwrite these two variables. Only the
        // last one present is written: with both Alipay and Taobao set, only Taobao is stored.
        Integer itemStatus = null;

        UserAuthAlipay userAuthAlipay = model.getAuthAlipay();
        UserAuthTaobao userAuthTaobao = model.getAuthTaobao();
        UserAuthCarrier userAuthCarrier = model.getUserAuthCarrier();
        List<CreditCard> creditCards = model.getCreditCards();

        if (null != userAuthAlipay) {
            authDataEntity = new UserAuthDataEntity();
            authDataEntity.setId(userAuthAlipay.getId());
            authDataEntity.setUserCode(userAuthAlipay.getUserCode());
            authDataEntity.setType(CreditAuthTypeEnum.ALIPAY.getType());
            authDataEntity.setStatus(userAuthAlipay.getStatus());
            // Serializes the whole model object into the data column, and load parses it back into
            // the same class.
            authDataEntity.setData(JSON.toJSONString(userAuthAlipay));
            itemStatus = userAuthAlipay.getItemStatus();
        }

        if (null != userAuthTaobao) {
            authDataEntity = new UserAuthDataEntity();
            authDataEntity.setId(userAuthTaobao.getId());
            authDataEntity.setUserCode(userAuthTaobao.getUserCode());
            authDataEntity.setType(CreditAuthTypeEnum.TAOBAO.getType());
            authDataEntity.setStatus(userAuthTaobao.getStatus());
            authDataEntity.setData(JSON.toJSONString(userAuthTaobao));
            itemStatus = userAuthTaobao.getItemStatus();
        }

        if (null != userAuthCarrier) {
            authDataEntity = new UserAuthDataEntity();
            authDataEntity.setId(userAuthCarrier.getId());
            authDataEntity.setUserCode(userAuthCarrier.getUserCode());
            authDataEntity.setType(CreditAuthTypeEnum.CARRIER.getType());
            authDataEntity.setStatus(userAuthCarrier.getStatus());
            authDataEntity.setData(JSON.toJSONString(userAuthCarrier));
            itemStatus = userAuthCarrier.getItemStatus();
        }

        List<UserCreditCardBillEntity> billEntities = Lists.newArrayList();

        // 信用卡认证信息基础版
        if (CollectionUtils.isNotEmpty(creditCards)) {
            // Only the first credit card is written, and its bills go to a separate table.
            CreditCard creditCard = creditCards.get(0);
            authDataEntity = new UserAuthDataEntity();
            authDataEntity.setId(creditCard.getId());
            authDataEntity.setUserCode(creditCard.getUserCode());
            authDataEntity.setType(CreditAuthTypeEnum.CREDIT_CARD.getType());
            authDataEntity.setStatus(creditCard.getStatus());

            // Bills are copied into bill entities and then cleared from the card before
            // serialization. They live only in the bill table, where load matches them back to the
            // card by bank key.
            if (CollectionUtils.isNotEmpty(creditCard.getBills())) {
                for (CreditCardBill bill : creditCard.getBills()) {
                    UserCreditCardBillEntity billEntity = new UserCreditCardBillEntity();
                    BeanUtils.copyProperties(bill, billEntity);
                    billEntities.add(billEntity);
                }
                creditCard.setBills(null);
            }
            authDataEntity.setData(JSON.toJSONString(creditCard));
            itemStatus = creditCard.getItemStatus();

        }

        // None of the items is present. The bill list is empty in that case, so returning
        // here skips nothing.
        if (null == authDataEntity) {
            return;
        }

        // An item status outside these three cases writes no auth-data row, but bills collected
        // above are still inserted below.
        if (UserModelItemStatusEnum.ADD.getType().equals(itemStatus)) {
            userAuthDataMapper.insert(authDataEntity);
        } else if (UserModelItemStatusEnum.UPDATE.getType().equals(itemStatus)) {
            userAuthDataMapper.updateByPrimaryKey(authDataEntity);
        } else if (UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType().equals(itemStatus)) {
            // Historization reads the current row before updating it, so the history copy keeps
            // the old values. Nulling the id lets the history row get its own key instead of
            // reusing the live row's id.
            UserAuthDataEntity oldAuthDataEntity = userAuthDataMapper.selectByPrimaryKey(authDataEntity.getId());
            UserAuthDataHistoryEntity historyEntity = new UserAuthDataHistoryEntity();
            BeanUtils.copyProperties(oldAuthDataEntity, historyEntity);
            historyEntity.setId(null);
            userAuthDataHistoryMapper.insert(historyEntity);
            userAuthDataMapper.updateByPrimaryKey(authDataEntity);
        }

        // Bills are inserted whenever the first credit card carried any, regardless of which
        // status branch ran.
        if (CollectionUtils.isNotEmpty(billEntities)) {
            userCreditCardBillMapper.batchInsert(billEntities);
        }
    }

    @Override
    public void restore(UserAuthModel model) {


    }

    /**
     * Returns null when no user has this identity number. Unlike load, the returned Customer gets
     * no userCode, because there is no access row to take it from.
     */
    public Customer getCustomerByIdentityNo(String identityNo) {
        UserEntity entity = userDao.selectByIdentityNo(identityNo);
        if (null == entity) {
            return null;
        }
        Customer customer = new Customer();
        BeanUtils.copyProperties(entity, customer);
        customer.setAppCode(Integer.valueOf(entity.getAppCode()));
        return customer;
    }
}
