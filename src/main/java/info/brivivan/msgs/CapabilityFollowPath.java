/*
 * Typed wrapper for a message with type id 73 holding speed, a depth range and battery consumption
 * for path following. Values live in the inherited values map: setters write doubles there and
 * return this for chaining, and getters read them back by field name.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityFollowPath
extends Capability
{
	public static final int ID_STATIC = 73;


	public CapabilityFollowPath()
	{
		super(ID_STATIC);
	}

	/**
	 * A failing copyFrom is only printed, which leaves an object that has its type id but none of
	 * the copied fields.
	 */
	public CapabilityFollowPath(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityFollowPath(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityFollowPath create(Object... values)
	{
		CapabilityFollowPath m = new CapabilityFollowPath();
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	/**
	 * The setters widen float arguments to double, so 0.1f is stored as about 0.10000000149.
	 */
	public CapabilityFollowPath(float speed, float min_depth, float max_depth, float bat_consumption)
	{
		super(ID_STATIC);
		setSpeed(speed);
		setMinDepth(min_depth);
		setMaxDepth(max_depth);
		setBatConsumption(bat_consumption);
	}

	public double getSpeed()
	{
		return getDouble("speed");
	}

	public CapabilityFollowPath setSpeed(double speed)
	{
		this.values.put("speed", speed);
		return this;
	}

	public double getMinDepth()
	{
		return getDouble("min_depth");
	}

	public CapabilityFollowPath setMinDepth(double min_depth)
	{
		this.values.put("min_depth", min_depth);
		return this;
	}

	public double getMaxDepth()
	{
		return getDouble("max_depth");
	}

	public CapabilityFollowPath setMaxDepth(double max_depth)
	{
		this.values.put("max_depth", max_depth);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilityFollowPath setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}
}
