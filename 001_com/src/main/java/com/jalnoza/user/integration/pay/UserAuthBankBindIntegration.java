/*
 * Declares the card-binding calls to the payment client: a BankCredit yields a BindCardResponse,
 * and a BankCreditConfirmRO yields a BindCardConfirmResponse.
 */
package com.jalnoza.user.integration.pay;

import com.zenvilix.pay.client.domain.auth.response.BindCardConfirmResponse;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import com.jalvivia.common.api.Response;
import com.jalnoza.user.domain.model.auth.BankCredit;
import com.jalnoza.user.ro.auth.comfirm.BankCreditConfirmRO;

public interface UserAuthBankBindIntegration {

	Response<BindCardResponse> bindCard(BankCredit bankCredit);

	Response<BindCardConfirmResponse> bindCardConfirm(BankCreditConfirmRO ro);
}
