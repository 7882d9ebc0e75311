/*
 * Typed wrapper for a message with type id 35 describing a sampling capability: payload sensor,
 * required time, depth range and battery consumption. The fields live in the inherited values map,
 * where typed setters write them and return this and getters read them by name. The payload is
 * kept as its numeric code, and getPayload resolves it back to a constant through the field's
 * possible-value names, returning null on failure. required_time is the only integer field and is
 * stored and read as a long.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilitySample
extends Capability
{
	public static final int ID_STATIC = 35;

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

	public CapabilitySample()
	{
		super(ID_STATIC);
	}

	public CapabilitySample(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilitySample(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilitySample create(Object... values)
	{
		CapabilitySample m = new CapabilitySample();
		// Names come from toString on each even-index argument, so any object can serve as a key,
		// and an odd-length list drops its last entry.
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	/**
	 * required_time is a long, while the other numbers are floats that widen to double when
	 * stored.
	 */
	public CapabilitySample(PAYLOAD payload, long required_time, float min_depth, float max_depth, float bat_consumption)
	{
		super(ID_STATIC);
		setPayload(payload);
		setRequiredTime(required_time);
		setMinDepth(min_depth);
		setMaxDepth(max_depth);
		setBatConsumption(bat_consumption);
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

	public CapabilitySample setPayload(PAYLOAD payload)
	{
		this.values.put("payload", payload.value());
		return this;
	}

	public CapabilitySample setPayloadStr(String payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public CapabilitySample setPayloadVal(short payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public long getRequiredTime()
	{
		return getLong("required_time");
	}

	/**
	 * The value is stored as a long, so it is read back with getLong rather than getDouble.
	 */
	public CapabilitySample setRequiredTime(long required_time)
	{
		this.values.put("required_time", required_time);
		return this;
	}

	public double getMinDepth()
	{
		return getDouble("min_depth");
	}

	public CapabilitySample setMinDepth(double min_depth)
	{
		this.values.put("min_depth", min_depth);
		return this;
	}

	public double getMaxDepth()
	{
		return getDouble("max_depth");
	}

	public CapabilitySample setMaxDepth(double max_depth)
	{
		this.values.put("max_depth", max_depth);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilitySample setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}
}
