/*
 * Typed wrapper for a message with type id 71 that names the payload sensor used for reacquiring.
 * setPayload stores the sensor as its numeric code in the inherited values map. getPayload
 * converts the stored code back to a constant through the possible-value names of the payload
 * field and returns null if that fails.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityReacquire
extends Capability
{
	public static final int ID_STATIC = 71;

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

	public CapabilityReacquire()
	{
		super(ID_STATIC);
	}

	/**
	 * Errors from copyFrom are printed and swallowed, so the result may hold no copied fields.
	 */
	public CapabilityReacquire(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityReacquire(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityReacquire create(Object... values)
	{
		CapabilityReacquire m = new CapabilityReacquire();
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityReacquire(PAYLOAD payload)
	{
		super(ID_STATIC);
		setPayload(payload);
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
		// Narrowing to short drops the high bits, so a stored 70000 reads back as 4464.
		return (short)getInteger("payload");
	}

	public CapabilityReacquire setPayload(PAYLOAD payload)
	{
		this.values.put("payload", payload.value());
		return this;
	}

	public CapabilityReacquire setPayloadStr(String payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public CapabilityReacquire setPayloadVal(short payload)
	{
		this.setValue("payload", payload);
		return this;
	}
}
