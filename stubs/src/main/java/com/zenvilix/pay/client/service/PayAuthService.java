/* Stand-in for the pay platform client library (not served by any registry): the bank card
   binding service. */
package com.zenvilix.pay.client.service;

import com.jalvivia.common.api.Response;
import com.zenvilix.pay.client.domain.auth.request.BindCardConfirmRequest;
import com.zenvilix.pay.client.domain.auth.request.BindCardRequest;
import com.zenvilix.pay.client.domain.auth.response.BindCardConfirmResponse;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;

public interface PayAuthService {

    Response<BindCardResponse> bindCard(BindCardRequest request);

    Response<BindCardConfirmResponse> bindCardConfirm(BindCardConfirmRequest request);
}
