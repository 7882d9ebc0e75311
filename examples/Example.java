/*
 * Builds a communicate, a payload and a sample capability in three ways (typed constructor, create
 * with field name and value pairs, and a generic Message handed to the typed class), then prints
 * what each reads back.
 */
import info.brivivan.msgs.CapabilityCommunicate;
import info.brivivan.msgs.CapabilityPayload;
import info.brivivan.msgs.CapabilitySample;
import info.brivivan.proto.Message;

/**
 * Builds a few capability messages in different ways and prints what they read back.
 */
public class Example
{
	public static void main(String[] args)
	{
		CapabilityCommunicate link = new CapabilityCommunicate(CapabilityCommunicate.COMM_MEAN.ACOUSTIC, 9600f, 2000f, 0f, 100f, 0.5f);
		System.out.println("communicate: " + link.getCommMean() + " (code " + link.getCommMeanVal() + "), "
			+ link.getBitrate() + " bit/s over " + link.getDistance() + " m");

		CapabilityPayload payload = CapabilityPayload.create("payload", "SIDESCAN", "range", 50f);
		System.out.println("payload: " + payload.getPayloadStr() + " with range " + payload.getRange() + " m");

		// The generic message is filled by field name, so "CAMERA" goes through setValue, which
		// stores an enumerated field's name as its listed code and throws if the field does not
		// list it.
		Message msg = new Message(CapabilitySample.ID_STATIC);
		msg.setValue("payload", "CAMERA");
		msg.setValue("required_time", 30L);
		CapabilitySample sample = new CapabilitySample(msg).setMaxDepth(40);
		System.out.println("sample: " + sample.getPayload() + " for " + sample.getRequiredTime() + " s down to "
			+ sample.getMaxDepth() + " m");
	}
}
