/*
 * Typed wrapper for a message with type id 48 that states the planner mode: MASTER, SLAVE or
 * DECENTRALIZED. The mode is stored in the inherited values map as its numeric code.
 * getPlannerMode resolves that code to a name through the message type's possible values and then
 * to a constant, while the Str and Val accessors work on the raw field.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityPlanMission
extends Capability
{
	public static final int ID_STATIC = 48;

	public static enum PLANNER_MODE {
		MASTER(0),
		SLAVE(1),
		DECENTRALIZED(2)
		;

		protected long value;
		public long value() { return value; }
		PLANNER_MODE(long v) { value = v; }
	}

	public CapabilityPlanMission()
	{
		super(ID_STATIC);
	}

	public CapabilityPlanMission(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityPlanMission(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityPlanMission create(Object... values)
	{
		CapabilityPlanMission m = new CapabilityPlanMission();
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityPlanMission(PLANNER_MODE planner_mode)
	{
		super(ID_STATIC);
		setPlannerMode(planner_mode);
	}

	public PLANNER_MODE getPlannerMode()
	{
		try {
			// Any exception in this chain, such as a code with no listed name, makes the method
			// return null.
			return PLANNER_MODE.valueOf(getMessageType().getFieldPossibleValues("planner_mode").get(getLong("planner_mode")));
		}
		catch (Exception e) {
			return null;
		}
	}

	public String getPlannerModeStr()
	{
		return getString("planner_mode");
	}

	public short getPlannerModeVal()
	{
		return (short)getInteger("planner_mode");
	}

	public CapabilityPlanMission setPlannerMode(PLANNER_MODE planner_mode)
	{
		this.values.put("planner_mode", planner_mode.value());
		return this;
	}

	public CapabilityPlanMission setPlannerModeStr(String planner_mode)
	{
		this.setValue("planner_mode", planner_mode);
		return this;
	}

	public CapabilityPlanMission setPlannerModeVal(short planner_mode)
	{
		// The short goes through setValue, unlike setPlannerMode, which writes the long code
		// straight into values.
		this.setValue("planner_mode", planner_mode);
		return this;
	}
}
