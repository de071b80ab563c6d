/*
 * Serializable holder for one user's authorization data, keyed by userCode: a customer, a credit
 * record, lists of bank credits, credit cards and face recognition results, and single Alipay,
 * Taobao and carrier records. The auth factory passes it whole to the repository for load and
 * store, and everything else reads and writes it through plain getters and setters.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.auth.BankCredit;
import com.jalnoza.user.domain.model.auth.CreditCard;
import com.jalnoza.user.domain.model.auth.Customer;
import com.jalnoza.user.domain.model.auth.UserAuthAlipay;
import com.jalnoza.user.domain.model.auth.UserAuthCarrier;
import com.jalnoza.user.domain.model.auth.UserAuthFaceRecognition;
import com.jalnoza.user.domain.model.auth.UserAuthTaobao;
import com.jalnoza.user.domain.model.auth.ZhimaCredit;

import java.io.Serializable;
import java.util.List;

public class UserAuthModel implements Serializable {

    /**
     * A fixed value, so serialized instances stay readable; changing it makes earlier serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = -4086952409332211085L;

    /**
     * Key that ties every part of this model to one user.
     */
    private String userCode;

    private Customer customer;

    /**
     * Field and accessors use the zmCredit name for a ZhimaCredit value.
     */
    private ZhimaCredit zmCredit;

    /**
     * The three list fields can hold several records per user, while each other part holds at most
     * one.
     */
    private List<BankCredit> bankCredits;

    private List<CreditCard> creditCards;

    private List<UserAuthFaceRecognition> authFaceRecognitions;

    private UserAuthAlipay authAlipay;

    private UserAuthTaobao authTaobao;

    private UserAuthCarrier userAuthCarrier;


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public ZhimaCredit getZmCredit() {
        return zmCredit;
    }

    public void setZmCredit(ZhimaCredit zmCredit) {
        this.zmCredit = zmCredit;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this model.
     */
    public List<BankCredit> getBankCredits() {
        return bankCredits;
    }

    public void setBankCredits(List<BankCredit> bankCredits) {
        this.bankCredits = bankCredits;
    }

    /**
     * Face recognition results are kept as a list, so one user can have several results recorded.
     */
    public List<UserAuthFaceRecognition> getAuthFaceRecognitions() {
        return authFaceRecognitions;
    }

    public void setAuthFaceRecognitions(List<UserAuthFaceRecognition> authFaceRecognitions) {
        this.authFaceRecognitions = authFaceRecognitions;
    }

    public UserAuthAlipay getAuthAlipay() {
        return authAlipay;
    }

    public void setAuthAlipay(UserAuthAlipay authAlipay) {
        this.authAlipay = authAlipay;
    }

    public UserAuthTaobao getAuthTaobao() {
        return authTaobao;
    }

    public void setAuthTaobao(UserAuthTaobao authTaobao) {
        this.authTaobao = authTaobao;
    }

    /**
     * This part's accessors keep the userAuthCarrier name, unlike the authAlipay and authTaobao
     * parts.
     */
    public UserAuthCarrier getUserAuthCarrier() {
        return userAuthCarrier;
    }

    public void setUserAuthCarrier(UserAuthCarrier userAuthCarrier) {
        this.userAuthCarrier = userAuthCarrier;
    }

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }
}
