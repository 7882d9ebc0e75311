/*
 * Typed wrapper for a message with type id 70 describing a payload sensor with its resolution,
 * battery consumption and range. The sensor kind is held as a numeric code in the inherited values
 * map, and getPayload maps it back through the field's possible-value names, returning null when
 * that lookup fails. Setters write the numeric fields as doubles and return this for chaining.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityPayload
extends Capability
{
	public static final int ID_STATIC = 70;

	/**
	 * Constant names must equal the possible-value names of the payload field exactly, because
	 * getPayload resolves them with valueOf.
	 */
	public static enum PAYLOAD {
		CAMERA(0),
		SIDESCAN(1),
		MULTIBEAM(2),
		ECHOSOUNDER(3),
		ALTIMETER(4)
		;

		protected long value;
		public long value() { return value; }
		PAYLOAD(long v) { value = v; }
	}

	public CapabilityPayload()
	{
		super(ID_STATIC);
	}

	public CapabilityPayload(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityPayload(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityPayload create(Object... values)
	{
		CapabilityPayload m = new CapabilityPayload();
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	/**
	 * The setters run in order on a fresh object, so each field is set once, and the floats widen
	 * to double when stored.
	 */
	public CapabilityPayload(PAYLOAD payload, float resolution, float bat_consumption, float range)
	{
		super(ID_STATIC);
		setPayload(payload);
		setResolution(resolution);
		setBatConsumption(bat_consumption);
		setRange(range);
	}

	public PAYLOAD getPayload()
	{
		try {
			return PAYLOAD.valueOf(getMessageType().getFieldPossibleValues("payload").get(getLong("payload")));
		}
		catch (Exception e) {
			return null;
		}
	}

	public String getPayloadStr()
	{
		return getString("payload");
	}

	public short getPayloadVal()
	{
		return (short)getInteger("payload");
	}

	public CapabilityPayload setPayload(PAYLOAD payload)
	{
		// A null argument throws NullPointerException here, because value() is called before
		// anything is stored.
		this.values.put("payload", payload.value());
		return this;
	}

	public CapabilityPayload setPayloadStr(String payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public CapabilityPayload setPayloadVal(short payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public double getResolution()
	{
		return getDouble("resolution");
	}

	public CapabilityPayload setResolution(double resolution)
	{
		this.values.put("resolution", resolution);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilityPayload setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}

	public double getRange()
	{
		return getDouble("range");
	}

	public CapabilityPayload setRange(double range)
	{
		this.values.put("range", range);
		return this;
	}
}
