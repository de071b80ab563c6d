/*
 * Runs the credit-auth facades end to end inside a running Spring Boot context, reading each
 * outcome back through the query facades or straight from tables with JdbcTemplate. Every test
 * registers a fresh user and walks one auth type through submit and confirm, and some tests also
 * cancel or audit. The private helpers build every request the same way. ro stamps user, app code
 * and biz onto any BaseRO. The submit, confirm and cancel helpers set the auth type and then let a
 * Consumer fill in the type-specific payload. ok asserts success and unwraps the data. Tests share
 * only the database, so they keep apart through new user codes and nanoTime-based identity
 * numbers.
 */
package com.jalnoza.user.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.jalvivia.common.api.Response;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.enums.CardBindTypeEnum;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.enums.CreditCardBillShowStatusEnum;
import com.jalnoza.user.enums.FaceFailReasonTypeEnum;
import com.jalnoza.user.facade.auth.UserAuthServiceFacade;
import com.jalnoza.user.facade.query.auth.UserAuthPictureQueryServiceFacade;
import com.jalnoza.user.facade.query.auth.UserAuthQueryServiceFacade;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.auth.BankCreditRO;
import com.jalnoza.user.ro.auth.CreditCardAccountRO;
import com.jalnoza.user.ro.auth.CreditCardRO;
import com.jalnoza.user.ro.auth.UserAuthFaceRO;
import com.jalnoza.user.ro.auth.UserAuthFaceRecognitionRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.auth.UserCancelAuthRO;
import com.jalnoza.user.ro.auth.cancel.CreditCardCancelRO;
import com.jalnoza.user.ro.auth.comfirm.AlipayAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.Bank51CardBindConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.BankCreditConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.CarrierAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.CreditCardConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.FaceRecognitionConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.FaceRecognitionFailConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.TaobaoAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.UserAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.ZMCreditConfirmRO;
import com.jalnoza.user.ro.auth.submit.AlipayAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.BankCreditSubmitRO;
import com.jalnoza.user.ro.auth.submit.CarrierAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.CreditCardSubmitRO;
import com.jalnoza.user.ro.auth.submit.FaceRecognitionSubmitRO;
import com.jalnoza.user.ro.auth.submit.TaobaoAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRspRO;
import com.jalnoza.user.ro.auth.submit.ZMCreditSubmitRO;
import com.jalnoza.user.ro.query.UserAuthFaceQueryRO;
import com.jalnoza.user.ro.query.UserAuthQueryRO;
import com.jalnoza.user.ro.query.UserCustomerQueryRO;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Credit auth through the facade beans: each auth type's submit and confirm, cancel, the face
 * audit and the queries, then the rules they rest on. Bank binding goes to the pay stand-in server.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CreditAuthFacadeTest {

    @Autowired
    private UserServiceFacade userServiceFacade;

    @Autowired
    private UserAuthServiceFacade userAuthServiceFacade;

    @Autowired
    private UserAuthQueryServiceFacade userAuthQueryServiceFacade;

    @Autowired
    private UserAuthPictureQueryServiceFacade userAuthPictureQueryServiceFacade;

    /**
     * Used for row counts that the facades do not return, such as face history and credit-card
     * bill rows.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void zmSubmitThenConfirmRecordsAuthAndCustomer() {
        String userCode = register();
        // nanoTime makes the identity number differ from run to run, so the real-name check does
        // not meet rows that earlier runs stored under other names.
        String identityNo = "ID" + System.nanoTime();
        zmAuthorized(userCode, "Zhang San", identityNo);

        UserAuthInfoRO auth = auth(userCode, CreditAuthTypeEnum.ZM);
        assertTrue(auth.getZmCredit().getAuthorized());
        assertEquals(identityNo, auth.getZmCredit().getIdentityNo());
        // The customer query shows that a ZM confirm also stores the real name as the user's
        // customer record.
        UserCustomerQueryRO query = ro(new UserCustomerQueryRO(), userCode);
        assertEquals("Zhang San", ok(userAuthQueryServiceFacade.getCustomer(query)).getName());
    }

    @Test
    void bankSubmitThenConfirmBindsTheCardAndKeepsTheRealName() {
        String userCode = register();
        UserAuthSubmitRspRO submitted = ok(submitBank(userCode, "6222000011112222", "Sun Qi", "ID" + System.nanoTime()));
        // The submit response's bindData is expected to contain the card number given at submit.
        assertTrue(submitted.getBankCreditSubmitRsp().getBindData().contains("6222000011112222"));
        // Confirm finishes the bind with the user key and verify code that confirmBank builds.
        ok(confirmBank(userCode));

        BankCreditRO card = auth(userCode, CreditAuthTypeEnum.BANK).getBankCredits().get(0);
        assertTrue(card.getBindSuccess());
        assertEquals("6222000011112222", card.getNumber());
        UserCustomerQueryRO query = ro(new UserCustomerQueryRO(), userCode);
        assertEquals("Sun Qi", ok(userAuthQueryServiceFacade.getCustomer(query)).getName());
    }

    @Test
    void bankRefusedForACardBoundTwiceOrAnotherRealName() {
        String userCode = register();
        String identityNo = "ID" + System.nanoTime();
        ok(submitBank(userCode, "6222000033334444", "Zhou Ba", identityNo));
        ok(confirmBank(userCode));
        // Once a card is bound, submitting the same number again is refused at submit, before any
        // confirm.
        assertEquals(UserStateCode.BANKCAR_BIND_REPEAT.getCode(),
                submitBank(userCode, "6222000033334444", "Zhou Ba", identityNo).getCode());

        // A second user reuses the identity number under another name: its submit is accepted, and
        // the mismatch is only reported at confirm.
        String other = register();
        ok(submitBank(other, "6222000055556666", "Wu Jiu", identityNo));
        assertEquals(UserStateCode.USER_REALNAME_NOT_MATCH_WITH_PRE.getCode(), confirmBank(other).getCode());
    }

    @Test
    void faceConfirmRefusedKeepsItsReasonThenPassesAtTheDailyLimitAndIsFoundByType() {
        String userCode = register();
        // Five face submissions are made first; the test then expects both confirms below to be
        // accepted all the same.
        for (int i = 0; i < 5; i++) {
            submitFace(userCode);
        }
        FaceRecognitionConfirmRO face = new FaceRecognitionConfirmRO();
        face.setType(1);
        FaceRecognitionFailConfirmRO fail = new FaceRecognitionFailConfirmRO();
        fail.setReason("blurred");
        face.setFaceRecognitionFailConfirm(fail);
        // authorized=false with a fail reason: the reason must land in the face history table,
        // checked by counting rows that carry it.
        ok(confirm(userCode, CreditAuthTypeEnum.FACE, false, c -> c.setFaceRecognitionConfirm(face)));
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM user_auth_face_recognition_history"
                + " WHERE user_code = ? AND reason = 'blurred'", Integer.class, userCode));
        // The same confirm object is sent again with authorized=true, which records the face as
        // passed.
        ok(confirm(userCode, CreditAuthTypeEnum.FACE, true, c -> c.setFaceRecognitionConfirm(face)));

        UserAuthFaceQueryRO query = ro(new UserAuthFaceQueryRO(), userCode);
        query.setType(1);
        UserAuthFaceRecognitionRO found = ok(userAuthPictureQueryServiceFacade.getUserAuthFaceRecognitionByType(query));
        assertEquals(Integer.valueOf(1), found.getPassed());
        // The bizNo read back is the one submitFace set, "biz-" followed by the user code.
        assertEquals("biz-" + userCode, found.getBizNo());
    }

    @Test
    void auditRejectsOnlyAPassedFaceOfTheReasonsType() {
        String userCode = register();
        submitFace(userCode);
        // The audit marks the face as failed for a reason type; whether it is accepted depends on
        // the face's state and type.
        UserAuthFaceRO audit = ro(new UserAuthFaceRO(), userCode);
        audit.setPassed(false);
        audit.setFaceFailReasonTypeEnum(FaceFailReasonTypeEnum.FAIL_REASON_TYPE_RESULT_ERR);
        // Before any confirm the face is not passed, so auditing it as failed is refused with a
        // status mismatch.
        assertEquals(UserStateCode.USER_FACE_RECOGNITION_STATUS_NOT_MATCH.getCode(),
                userAuthServiceFacade.auditAuthFaceRecognition(audit).getCode());

        FaceRecognitionConfirmRO face = new FaceRecognitionConfirmRO();
        face.setType(1);
        ok(confirm(userCode, CreditAuthTypeEnum.FACE, true, c -> c.setFaceRecognitionConfirm(face)));
        // After a passing confirm of type 1, a reason of this type is refused as a type mismatch.
        audit.setFaceFailReasonTypeEnum(FaceFailReasonTypeEnum.FAIL_REASON_TYPE_HAS_API_ERR);
        assertEquals(UserStateCode.USER_FACE_RECOGNITION_TYPE_NOT_MATCH.getCode(),
                userAuthServiceFacade.auditAuthFaceRecognition(audit).getCode());
        audit.setFaceFailReasonTypeEnum(FaceFailReasonTypeEnum.FAIL_REASON_TYPE_RESULT_ERR);
        // With the matching reason type the audit succeeds, and the stored face record's passed
        // flag drops to 0.
        assertTrue(userAuthServiceFacade.auditAuthFaceRecognition(audit).isSuccess());
        assertEquals(Integer.valueOf(0), auth(userCode, CreditAuthTypeEnum.FACE).getAuthFaceRecognitions().get(0).getPassed());
    }

    @Test
    void alipaySubmitThenConfirmIsAuthorized() {
        String userCode = register();
        // An empty submit payload is enough for this type; only the auth type and user matter
        // here.
        ok(submit(userCode, CreditAuthTypeEnum.ALIPAY, s -> s.setAlipayAuthSubmit(new AlipayAuthSubmitRO())));
        AlipayAuthConfirmRO alipay = new AlipayAuthConfirmRO();
        alipay.setAccessId("alipay-access");
        // The access id given at confirm is expected back unchanged from the auth query.
        ok(confirm(userCode, CreditAuthTypeEnum.ALIPAY, true, c -> c.setAlipayAuthConfirm(alipay)));

        UserAuthInfoRO auth = auth(userCode, CreditAuthTypeEnum.ALIPAY);
        assertTrue(auth.getAuthAlipay().getAuthorized());
        assertEquals("alipay-access", auth.getAuthAlipay().getAccessId());
    }

    @Test
    void taobaoSubmitThenConfirmIsAuthorized() {
        String userCode = register();
        ok(submit(userCode, CreditAuthTypeEnum.TAOBAO, s -> s.setTaobaoAuthSubmit(new TaobaoAuthSubmitRO())));
        TaobaoAuthConfirmRO taobao = new TaobaoAuthConfirmRO();
        taobao.setDataUrl("http://data/taobao");
        ok(confirm(userCode, CreditAuthTypeEnum.TAOBAO, true, c -> c.setTaobaoAuthConfirm(taobao)));

        UserAuthInfoRO auth = auth(userCode, CreditAuthTypeEnum.TAOBAO);
        assertTrue(auth.getAuthTaobao().getAuthorized());
        assertEquals("http://data/taobao", auth.getAuthTaobao().getDataUrl());
    }

    @Test
    void carrierSubmitThenConfirmIsAuthorized() {
        String userCode = register();
        UserAuthSubmitRspRO submitted = ok(submit(userCode, CreditAuthTypeEnum.CARRIER,
                s -> s.setCarrierAuthSubmit(new CarrierAuthSubmitRO())));
        // The submit response echoes the auth type, and the carrier auth stays unauthorized until
        // it is confirmed.
        assertEquals(CreditAuthTypeEnum.CARRIER.getType(), submitted.getAuthType());
        assertFalse(auth(userCode, CreditAuthTypeEnum.CARRIER).getUserAuthCarrier().getAuthorized());
        ok(confirm(userCode, CreditAuthTypeEnum.CARRIER, true, c -> c.setCarrierAuthConfirm(new CarrierAuthConfirmRO())));

        assertTrue(auth(userCode, CreditAuthTypeEnum.CARRIER).getUserAuthCarrier().getAuthorized());
    }

    @Test
    void creditCardSubmitThenConfirmKeepsBillsAndCancelHidesThem() {
        String userCode = register();
        CreditCardSubmitRO card = new CreditCardSubmitRO();
        card.setBankKey("CMB");
        card.setBankName("China Merchants Bank");
        card.setTaskId("task-1");
        card.setAccount(new CreditCardAccountRO());
        ok(submit(userCode, CreditAuthTypeEnum.CREDIT_CARD, s -> s.setCreditCardSubmit(card)));
        // Right after submit, before any bills arrive, the card shows as IMPORTING.
        assertEquals(CreditCardBillShowStatusEnum.IMPORTING.getType(), creditCard(userCode).getShowStatus());

        CreditCardConfirmRO bills = new CreditCardConfirmRO();
        bills.setBankKey("CMB");
        bills.setBankName("China Merchants Bank");
        bills.setTaskId("task-1");
        bills.setDataUrl("http://data/bill");
        // The full card number 6225880012345678 is expected back as only "5678", its last four
        // digits.
        bills.setNumbers(Lists.newArrayList("6225880012345678"));
        ok(confirm(userCode, CreditAuthTypeEnum.CREDIT_CARD, true, c -> c.setCreditCardConfirm(bills)));
        CreditCardRO imported = creditCard(userCode);
        assertEquals(CreditCardBillShowStatusEnum.IMPORTED.getType(), imported.getShowStatus());
        assertEquals(Lists.newArrayList("5678"), imported.getNumbers());

        // Cancel picks the card by bankKey alone.
        CreditCardCancelRO cancel = new CreditCardCancelRO();
        cancel.setBankKey("CMB");
        String billCount = "SELECT COUNT(*) FROM user_credit_card_bill WHERE user_code = ?";
        assertEquals(1, jdbcTemplate.queryForObject(billCount, Integer.class, userCode));
        // After cancel the show status becomes CANCELED while the bill count stays at 1, so cancel
        // hides the bills rather than deleting them.
        assertTrue(cancel(userCode, CreditAuthTypeEnum.CREDIT_CARD, c -> c.setCreditCardCancel(cancel)).isSuccess());
        assertEquals(CreditCardBillShowStatusEnum.CANCELED.getType(), creditCard(userCode).getShowStatus());
        assertEquals(1, jdbcTemplate.queryForObject(billCount, Integer.class, userCode));
    }

    @Test
    void zmCancelRemovesTheAuthorizedCredit() {
        String userCode = register();
        // Cancelling ZM before any ZM auth is refused; the empty consumer shows that ZM cancel
        // needs no payload.
        assertEquals(UserStateCode.USER_AUTH_ZM_NOT_EXISTS.getCode(), cancel(userCode, CreditAuthTypeEnum.ZM, c -> { }).getCode());
        zmAuthorized(userCode, "Li Si", "ID" + System.nanoTime());
        assertTrue(cancel(userCode, CreditAuthTypeEnum.ZM, c -> { }).isSuccess());
        // After a successful cancel the auth query returns no ZM credit at all.
        assertNull(auth(userCode, CreditAuthTypeEnum.ZM).getZmCredit());
    }

    @Test
    void zmRefusedWhenAlreadyAuthorizedOrTheRealNameDiffers() {
        String userCode = register();
        String identityNo = "ID" + System.nanoTime();
        zmAuthorized(userCode, "Wang Wu", identityNo);
        // A second ZM submit after the user is already authorized is refused at submit.
        assertEquals(UserStateCode.USER_AUTH_ZM_ALREADY_AUTHORIZED.getCode(),
                submit(userCode, CreditAuthTypeEnum.ZM, s -> s.setZmCreditSubmit(new ZMCreditSubmitRO())).getCode());

        String other = register();
        // Another user with the same identity number but a different name gets through submit and
        // is refused at confirm.
        ok(submit(other, CreditAuthTypeEnum.ZM, s -> s.setZmCreditSubmit(new ZMCreditSubmitRO())));
        assertEquals(UserStateCode.USER_REALNAME_NOT_MATCH_WITH_PRE.getCode(), confirmZm(other, "Zhao Liu", identityNo).getCode());
    }

    @Test
    void alipayRefusedOnceTheDailyLimitIsReached() {
        String userCode = register();
        // Five submits in a row succeed, and the sixth one is refused with the over-time code.
        for (int i = 0; i < 5; i++) {
            ok(submit(userCode, CreditAuthTypeEnum.ALIPAY, s -> s.setAlipayAuthSubmit(new AlipayAuthSubmitRO())));
        }
        assertEquals(UserStateCode.USER_AUTH_ALIPAY_OVER_TIME.getCode(),
                submit(userCode, CreditAuthTypeEnum.ALIPAY, s -> s.setAlipayAuthSubmit(new AlipayAuthSubmitRO())).getCode());
    }

    private String register() {
        // Delegates to the shared registration helper, so each call yields a new user code.
        return UserServiceApplicationTest.register(userServiceFacade).getUserCode();
    }

    /**
     * Uses face type 1 and a bizNo derived from the user code, which the lookup by type later
     * compares against.
     */
    private void submitFace(String userCode) {
        FaceRecognitionSubmitRO face = new FaceRecognitionSubmitRO();
        face.setType(1);
        face.setBizNo("biz-" + userCode);
        ok(submit(userCode, CreditAuthTypeEnum.FACE, s -> s.setFaceRecognitionSubmit(face)));
    }

    /**
     * The bind type is fixed to CARD_51 and realName is true. Only the number, name and identity
     * vary, which is what the repeat-bind and real-name tests need.
     */
    private Response<UserAuthSubmitRspRO> submitBank(String userCode, String number, String name, String identityNo) {
        BankCreditSubmitRO bank = new BankCreditSubmitRO();
        bank.setBindType(CardBindTypeEnum.CARD_51.getCode());
        bank.setBankName("ICBC");
        bank.setBankCode("0102");
        bank.setNumber(number);
        bank.setUsername(name);
        bank.setIdentityNo(identityNo);
        bank.setMobile("13800000000");
        bank.setRealName(true);
        // Returns the raw response so that callers can check refusal codes instead of failing in
        // ok.
        return submit(userCode, CreditAuthTypeEnum.BANK, s -> s.setBankCreditSubmit(bank));
    }

    /**
     * The confirm's bind type must match the CARD_51 used at submit. The user key is derived from
     * the user code.
     */
    private Response<UserAuthConfirmRO> confirmBank(String userCode) {
        BankCreditConfirmRO bank = new BankCreditConfirmRO();
        bank.setBindType(CardBindTypeEnum.CARD_51.getCode());
        Bank51CardBindConfirmRO card51 = new Bank51CardBindConfirmRO();
        card51.setUserKey("key-" + userCode);
        card51.setVerifyCode("123456");
        bank.setBank51CardBindConfirm(card51);
        return confirm(userCode, CreditAuthTypeEnum.BANK, true, c -> c.setBankCreditConfirm(bank));
    }

    /**
     * Submit followed by an authorized confirm; both must succeed, so a test can start from an
     * already authorized user.
     */
    private void zmAuthorized(String userCode, String name, String identityNo) {
        ok(submit(userCode, CreditAuthTypeEnum.ZM, s -> s.setZmCreditSubmit(new ZMCreditSubmitRO())));
        ok(confirmZm(userCode, name, identityNo));
    }

    /**
     * The open id is derived from the user code. The raw response is returned so that real-name
     * refusals can be asserted.
     */
    private Response<UserAuthConfirmRO> confirmZm(String userCode, String name, String identityNo) {
        ZMCreditConfirmRO zm = new ZMCreditConfirmRO();
        zm.setUserName(name);
        zm.setIdentityNo(identityNo);
        zm.setOpenId("open-" + userCode);
        return confirm(userCode, CreditAuthTypeEnum.ZM, true, c -> c.setZmCreditConfirm(zm));
    }

    /**
     * Order matters: the common fields and auth type are set before fill runs, so the consumer
     * adds the payload and could override them.
     */
    private Response<UserAuthSubmitRspRO> submit(String userCode, CreditAuthTypeEnum type, Consumer<UserAuthSubmitRO> fill) {
        UserAuthSubmitRO submit = ro(new UserAuthSubmitRO(), userCode);
        submit.setAuthType(type.getType());
        fill.accept(submit);
        return userAuthServiceFacade.creditAuth(submit);
    }

    /**
     * The authorized flag is set before fill, so refused and accepted confirms differ only in this
     * flag plus the payload.
     */
    private Response<UserAuthConfirmRO> confirm(String userCode, CreditAuthTypeEnum type, boolean authorized,
                                                Consumer<UserAuthConfirmRO> fill) {
        UserAuthConfirmRO confirm = ro(new UserAuthConfirmRO(), userCode);
        confirm.setAuthType(type.getType());
        confirm.setAuthorized(authorized);
        fill.accept(confirm);
        return userAuthServiceFacade.creditAuthConfirm(confirm);
    }

    private Response<Boolean> cancel(String userCode, CreditAuthTypeEnum type, Consumer<UserCancelAuthRO> fill) {
        UserCancelAuthRO cancel = ro(new UserCancelAuthRO(), userCode);
        cancel.setAuthType(type.getType());
        fill.accept(cancel);
        return userAuthServiceFacade.cancelAuth(cancel);
    }

    /**
     * Queries a single auth type and asserts success. Which section of UserAuthInfoRO is filled
     * depends on that type.
     */
    private UserAuthInfoRO auth(String userCode, CreditAuthTypeEnum type) {
        UserAuthQueryRO query = ro(new UserAuthQueryRO(), userCode);
        query.setAuthType(type.getType());
        return ok(userAuthQueryServiceFacade.getUserCreditAuth(query));
    }

    private CreditCardRO creditCard(String userCode) {
        // Takes the first card; it throws IndexOutOfBoundsException if the user has none.
        return auth(userCode, CreditAuthTypeEnum.CREDIT_CARD).getCreditCardROS().get(0);
    }

    /**
     * Generic over BaseRO so one helper fills every request type. It sets app code 1 and biz 1 and
     * returns the same instance for chaining.
     */
    static <T extends BaseRO> T ro(T ro, String userCode) {
        ro.setUserCode(userCode);
        ro.setAppCode(1);
        ro.setBiz(1);
        return ro;
    }

    static <T> T ok(Response<T> response) {
        // The failure message carries the service code and msg, so a refused call shows why. The
        // returned data may be null.
        assertTrue(response.isSuccess(), response.getCode() + " " + response.getMsg());
        return response.getData();
    }
}
