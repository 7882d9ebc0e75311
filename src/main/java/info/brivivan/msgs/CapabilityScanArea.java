/*
 * Typed wrapper for a message with type id 34 describing an area scan: payload sensor, coverage
 * rate, resolution, depth range and battery consumption. Each field sits in the inherited values
 * map under its name. Typed setters write doubles or the payload code and return this, and getters
 * read them back. The payload constant is recovered from the stored code through the message
 * type's possible-value names, so the enum and those names must agree.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityScanArea
extends Capability
{
	public static final int ID_STATIC = 34;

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

	public CapabilityScanArea()
	{
		super(ID_STATIC);
	}

	/**
	 * If copyFrom fails, the stack trace is printed and construction still completes with only the
	 * type id set.
	 */
	public CapabilityScanArea(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityScanArea(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityScanArea create(Object... values)
	{
		CapabilityScanArea m = new CapabilityScanArea();
		// For example, create("resolution", 0.5, "min_depth", 2.0) calls setValue twice, with i at
		// 0 and then 2.
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityScanArea(PAYLOAD payload, float coverage_rate, float resolution, float min_depth, float max_depth, float bat_consumption)
	{
		super(ID_STATIC);
		setPayload(payload);
		setCoverageRate(coverage_rate);
		setResolution(resolution);
		setMinDepth(min_depth);
		setMaxDepth(max_depth);
		setBatConsumption(bat_consumption);
	}

	public PAYLOAD getPayload()
	{
		try {
			// Returns null when the code is missing, is not listed, or names no PAYLOAD constant.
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

	public CapabilityScanArea setPayload(PAYLOAD payload)
	{
		this.values.put("payload", payload.value());
		return this;
	}

	public CapabilityScanArea setPayloadStr(String payload)
	{
		// Unlike setPayload, this passes the string through setValue rather than putting it
		// straight into values.
		this.setValue("payload", payload);
		return this;
	}

	public CapabilityScanArea setPayloadVal(short payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public double getCoverageRate()
	{
		return getDouble("coverage_rate");
	}

	public CapabilityScanArea setCoverageRate(double coverage_rate)
	{
		this.values.put("coverage_rate", coverage_rate);
		return this;
	}

	public double getResolution()
	{
		return getDouble("resolution");
	}

	public CapabilityScanArea setResolution(double resolution)
	{
		this.values.put("resolution", resolution);
		return this;
	}

	public double getMinDepth()
	{
		return getDouble("min_depth");
	}

	public CapabilityScanArea setMinDepth(double min_depth)
	{
		this.values.put("min_depth", min_depth);
		return this;
	}

	public double getMaxDepth()
	{
		return getDouble("max_depth");
	}

	public CapabilityScanArea setMaxDepth(double max_depth)
	{
		this.values.put("max_depth", max_depth);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilityScanArea setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}
}
