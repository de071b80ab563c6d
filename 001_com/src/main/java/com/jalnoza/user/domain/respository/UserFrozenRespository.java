/*
 * Reads and adds a user's frozen-code records. load turns each stored row into a frozen item whose
 * code comes from the row's frozenCode column and whose description comes from FrozenCodeEnum.
 * store inserts only the model's first item and never updates or deletes. restore does nothing.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.model.UserFrozenModel;
import com.jalnoza.user.domain.model.frozen.UserFrozen;
import com.jalnoza.user.enums.FrozenCodeEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserFrozenRespository implements BaseRespository<UserFrozenModel> {

    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;

    @Override
    public void load(UserFrozenModel model) {

        List<UserFrozenCodeMapEntity> entities = userFrozenCodeMapDao.selectUserFrozenCodeMapByUserCode(model.getUserCode());

        // When the user has no rows, the model's frozen list is left unset instead of being set to
        // an empty list.
        if(CollectionUtils.isEmpty(entities)){
            return;
        }

        List<UserFrozen> userFrozens = Lists.newArrayList();

        for(UserFrozenCodeMapEntity entity : entities){
            UserFrozen userFrozen = new UserFrozen();
            BeanUtils.copyProperties(entity,userFrozen);
            // The entity calls the code frozenCode, so copyProperties leaves the model's code
            // empty and it is set here; the description lookup below reads the code, so this step
            // has to come first.
            userFrozen.setCode(entity.getFrozenCode());
            // The description is not copied from the row; it is looked up in FrozenCodeEnum by the
            // row's code.
            userFrozen.setDesc(FrozenCodeEnum.getEnumByCode(userFrozen.getCode()).getDesc());

            userFrozens.add(userFrozen);
        }

        model.setFrozens(userFrozens);
    }

    @Override
    public void store(UserFrozenModel model) {
        // Only the first item is written, so the list must be non-empty. Only an ADD item is inserted.
        UserFrozen userFrozen = model.getFrozens().get(0);
        if (!UserModelItemStatusEnum.ADD.getType().equals(userFrozen.getItemStatus())) {
            return;
        }

        UserFrozenCodeMapEntity codeMapEntity = new UserFrozenCodeMapEntity();

        BeanUtils.copyProperties(userFrozen,codeMapEntity);
        // Mirrors the load mapping: the model's code goes back into the entity's frozenCode
        // column.
        codeMapEntity.setFrozenCode(userFrozen.getCode());

        //插入数据库
        userFrozenCodeMapDao.insert(codeMapEntity);
    }

    @Override
    public void restore(UserFrozenModel model) {

    }
}
