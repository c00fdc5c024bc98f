/*
 * Keeps one binding record for a user, copied from either a binding list entry or a change
 * notification, both of which supply the same nine fields. The id stays null in both message
 * constructors and is set only by the full constructor or setId. Equality and hashing use bind_id
 * alone, so a copy built from a notification matches an earlier copy with the same bind_id in
 * hash-based collections.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;

public class GasArmBindingEntity {

    /**
     * Boxed and null unless set through the full constructor or setId; it plays no part in equals
     * or hashCode.
     */
    public Long id;

    public Long uid;

    public int bind_id;

    public int family_id;

    public String name;

    public int gas_id;

    public int gas_sub_id;

    public int arm_id;

    public int arm_sub_id;

    public int value;

    /**
     * Both message constructors copy the same eight message fields in the same order; a field
     * added to one message type has to be copied in both places.
     */
    public GasArmBindingEntity(Long uid, GasArmBinding binding) {
        this.uid = uid;
        this.bind_id = binding.getBindId();
        this.family_id = binding.getFamilyId();
        this.name = binding.getName();
        this.gas_id = binding.getGasId();
        this.gas_sub_id = binding.getGasSubId();
        this.arm_id = binding.getArmId();
        this.arm_sub_id = binding.getArmSubId();
        this.value = binding.getValue();
    }

    /**
     * As above, uid comes from the caller rather than from the notification.
     */
    public GasArmBindingEntity(Long uid, GasArmBindingChangedNotification notification) {
        this.uid = uid;
        this.bind_id = notification.getBindId();
        this.family_id = notification.getFamilyId();
        this.name = notification.getName();
        this.gas_id = notification.getGasId();
        this.gas_sub_id = notification.getGasSubId();
        this.arm_id = notification.getArmId();
        this.arm_sub_id = notification.getArmSubId();
        this.value = notification.getValue();
    }

    /**
     * Sets every field, including id, with no checks.
     */
    public GasArmBindingEntity(Long id, Long uid, int bind_id, int family_id, String name, int gas_id, int gas_sub_id, int arm_id, int arm_sub_id, int value) {
        this.id = id;
        this.uid = uid;
        this.bind_id = bind_id;
        this.family_id = family_id;
        this.name = name;
        this.gas_id = gas_id;
        this.gas_sub_id = gas_sub_id;
        this.arm_id = arm_id;
        this.arm_sub_id = arm_sub_id;
        this.value = value;
    }

    public GasArmBindingEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getBind_id() {
        return bind_id;
    }

    public void setBind_id(int bind_id) {
        this.bind_id = bind_id;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGas_id() {
        return gas_id;
    }

    public void setGas_id(int gas_id) {
        this.gas_id = gas_id;
    }

    public int getGas_sub_id() {
        return gas_sub_id;
    }

    public void setGas_sub_id(int gas_sub_id) {
        this.gas_sub_id = gas_sub_id;
    }

    public int getArm_id() {
        return arm_id;
    }

    public void setArm_id(int arm_id) {
        this.arm_id = arm_id;
    }

    public int getArm_sub_id() {
        return arm_sub_id;
    }

    public void setArm_sub_id(int arm_sub_id) {
        this.arm_sub_id = arm_sub_id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;

        if(obj == null || getClass() != obj.getClass()) return false;
        GasArmBindingEntity binding = (GasArmBindingEntity) obj;

        // Ignores id, uid, name and value, so two entities with bind_id 3 are equal even if their
        // values differ.
        return this.bind_id == binding.bind_id;
    }

    @Override
    public int hashCode() {
        // bind_id itself is the hash, e.g. bind_id 42 hashes to 42, which keeps hashCode
        // consistent with equals.
        return this.bind_id;
    }
}
