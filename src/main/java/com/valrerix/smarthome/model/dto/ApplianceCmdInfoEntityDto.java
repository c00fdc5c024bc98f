/*
 * An appliance command entity extended with an icon id and a selection flag; every constructor
 * hands the id, name or source object to the parent.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;

public class ApplianceCmdInfoEntityDto extends ApplianceCmdInfoEntity {
    public int iconId=0;
    public boolean mSelected = false;

    public ApplianceCmdInfoEntityDto(int iconId,int id, String name){
        super(id,name);
        this.iconId = iconId;
    }

    public ApplianceCmdInfoEntityDto(int id, String name) {
        super(id,name);
    }

    /**
     * Neither copy constructor sets iconId or mSelected, so they stay 0 and false even when the
     * source is itself this subclass.
     */
    public ApplianceCmdInfoEntityDto(ApplianceCmdInfoEntity dto){
        super(dto);
    }

    public ApplianceCmdInfoEntityDto(ApplianceCmdInfo cmdInfo){
        super(cmdInfo);
    }
}
