/*
 * Typed wrapper for a message with type id 68 that names one payload sensor. setPayload stores the
 * payload in the inherited values map as the constant's numeric code, and getPayload turns the
 * stored code back into a constant through the message type's possible-value names. The Str and
 * Val variants read and write the raw field through getString, getInteger and setValue.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityIdentify
extends Capability
{
	public static final int ID_STATIC = 68;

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

	public CapabilityIdentify()
	{
		super(ID_STATIC);
	}

	public CapabilityIdentify(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityIdentify(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityIdentify create(Object... values)
	{
		CapabilityIdentify m = new CapabilityIdentify();
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityIdentify(PAYLOAD payload)
	{
		super(ID_STATIC);
		setPayload(payload);
	}

	public PAYLOAD getPayload()
	{
		try {
			// Returns null on any exception, including an unset field or a name that valueOf
			// cannot match.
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
		// The cast keeps only the low 16 bits, so a stored 40000 reads back as -25536.
		return (short)getInteger("payload");
	}

	public CapabilityIdentify setPayload(PAYLOAD payload)
	{
		this.values.put("payload", payload.value());
		return this;
	}

	public CapabilityIdentify setPayloadStr(String payload)
	{
		this.setValue("payload", payload);
		return this;
	}

	public CapabilityIdentify setPayloadVal(short payload)
	{
		this.setValue("payload", payload);
		return this;
	}
}
