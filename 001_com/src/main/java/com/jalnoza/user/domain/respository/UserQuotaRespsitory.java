/*
 * Reads and writes a user's quotas. load converts every stored row, mapping totalQuota to quota
 * and the status column to a QuotaEnum. store writes only the first quota in the model, inserting
 * it when marked ADD and updating it by primary key when marked UPDATE. restore does nothing.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserQuotaDao;
import com.jalvivia.xjd.user.entity.UserQuotaEntity;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.model.UserQuotaModel;
import com.jalnoza.user.domain.model.quota.UserQuota;
import com.jalnoza.user.enums.QuotaEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserQuotaRespsitory implements BaseRespository<UserQuotaModel> {

    @Autowired
    private UserQuotaDao userQuotaDao;

    @Override
    public void load(UserQuotaModel model) {

        List<UserQuota> userQuotas = Lists.newArrayList();

        List<UserQuotaEntity> quotaEntities = userQuotaDao.getAllQutoaByuserCode(model.getUserCode());

        if(CollectionUtils.isNotEmpty(quotaEntities)){
            for(UserQuotaEntity entity : quotaEntities){
                UserQuota quota = new UserQuota();
                BeanUtils.copyProperties(entity,quota);
                quota.setGmtModified(entity.getGmtModified());
                quota.setQuota(entity.getTotalQuota());
                quota.setQuotaEnum(QuotaEnum.getEnumByType(entity.getStatus()));
                userQuotas.add(quota);
            }
        }

        // The list is always set, and it is empty when the user has no rows.
        model.setUserQuotas(userQuotas);
    }

    @Override
    public void store(UserQuotaModel model) {

        // Only the first quota is stored, so the list must be non-empty, and its quotaEnum and
        // itemStatus must be non-null because both are dereferenced below.
        UserQuota userQuota = model.getUserQuotas().get(0);

        UserQuotaEntity entity = new UserQuotaEntity();

        BeanUtils.copyProperties(userQuota,entity);
        entity.setTotalQuota(userQuota.getQuota());
        entity.setStatus(userQuota.getQuotaEnum().getType());

        // An item with any status other than ADD or UPDATE is built into an entity but never
        // written.
        if(userQuota.getItemStatus().equals(UserModelItemStatusEnum.ADD.getType())){
            userQuotaDao.insert(entity);
        }else if(userQuota.getItemStatus().equals(UserModelItemStatusEnum.UPDATE.getType())){
            userQuotaDao.updateByPrimaryKey(entity);
        }

    }

    @Override
    public void restore(UserQuotaModel model) {

    }
}
