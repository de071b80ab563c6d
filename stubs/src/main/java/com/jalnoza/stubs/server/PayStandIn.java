/* Stand-in for the pay platform's remote bank card binding service (not reachable here), served
   over Motan by StandInServer. */
package com.jalnoza.stubs.server;

import com.jalvivia.common.api.Response;
import com.zenvilix.pay.client.domain.auth.request.BindCardConfirmRequest;
import com.zenvilix.pay.client.domain.auth.request.BindCardRequest;
import com.zenvilix.pay.client.domain.auth.response.BindCardConfirmResponse;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import com.zenvilix.pay.client.service.PayAuthService;

/**
 * bindCard answers with bind data made from the channel, user and card number it was sent.
 */
public class PayStandIn implements PayAuthService {

    @Override
    public Response<BindCardResponse> bindCard(BindCardRequest request) {
        BindCardResponse response = new BindCardResponse();
        response.setBindData(request.getPaymentChannelEnum() + ":" + request.getUserCode() + ":" + request.getCardNo());
        return Response.ok(response);
    }

    @Override
    public Response<BindCardConfirmResponse> bindCardConfirm(BindCardConfirmRequest request) {
        return Response.ok(new BindCardConfirmResponse());
    }
}
