/*
 * Checks the typed capability messages against the generic Message they extend. Values read back
 * as built, create takes name and value pairs, and an enumerated field reads alike by constant,
 * name or code. A message of another type, or a definition that lacks the type, is refused. Most
 * tests use the default definitions, and the last one reads its own from text.
 */
package info.brivivan.msgs;

import static org.junit.jupiter.api.Assertions.*;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class CapabilityTest
{
	@Test
	void typedMessagesReadBackWhatTheyWereBuiltWith()
	{
		// 3_000_000_000 is beyond int range, so this checks that required_time keeps a long. 1.5f,
		// 20f and 0.25f are exact binary fractions, so they equal the double literals below.
		CapabilitySample sample = new CapabilitySample(CapabilitySample.PAYLOAD.MULTIBEAM, 3_000_000_000L, 1.5f, 20f, 0.25f);
		assertEquals(CapabilitySample.PAYLOAD.MULTIBEAM, sample.getPayload());
		assertEquals(3_000_000_000L, sample.getRequiredTime());
		assertEquals(1.5, sample.getMinDepth());
		assertEquals(20.0, sample.getMaxDepth());
		assertEquals(0.25, sample.getBatConsumption());

		CapabilityMove move = new CapabilityMove().setSpeed(1.2).setMinDepth(2).setMaxDepth(30).setBatConsumption(0.5);
		assertEquals(1.2, move.getSpeed());
		assertEquals(2.0, move.getMinDepth());
		assertEquals(30.0, move.getMaxDepth());
		assertEquals(0.5, move.getBatConsumption());
	}

	@Test
	void createSetsEachPairAndResolvesNamesInEveryEnumeratedMessage()
	{
		CapabilityPayload payload = CapabilityPayload.create("payload", "SIDESCAN", "range", 50f);
		assertEquals(CapabilityPayload.PAYLOAD.SIDESCAN, payload.getPayload());
		assertEquals(50.0, payload.getRange());

		// The count is odd: the trailing "max_depth" has no value, and that field is expected to
		// stay unset, so getString gives null. The int 30 and short 4 are expected to read back as
		// 30L and 4.0.
		CapabilitySample sample = CapabilitySample.create("required_time", 30, "min_depth", (short)4, "max_depth");
		assertEquals(30L, sample.getRequiredTime());
		assertEquals(4.0, sample.getMinDepth());
		assertNull(sample.getString("max_depth"));

		assertEquals(CapabilityScanArea.PAYLOAD.CAMERA, CapabilityScanArea.create("payload", "CAMERA").getPayload());
		assertEquals(CapabilitySample.PAYLOAD.ECHOSOUNDER, CapabilitySample.create("payload", "ECHOSOUNDER").getPayload());
		assertEquals(CapabilityIdentify.PAYLOAD.ALTIMETER, CapabilityIdentify.create("payload", "ALTIMETER").getPayload());
		assertEquals(CapabilityReacquire.PAYLOAD.MULTIBEAM, CapabilityReacquire.create("payload", "MULTIBEAM").getPayload());
		assertEquals(CapabilityCommunicate.COMM_MEAN.ANY_LINK, CapabilityCommunicate.create("comm_mean", "ANY_LINK").getCommMean());
		assertEquals(CapabilityPlanMission.PLANNER_MODE.DECENTRALIZED, CapabilityPlanMission.create("planner_mode", "DECENTRALIZED").getPlannerMode());
	}

	@Test
	void enumeratedFieldReadsAlikeByConstantNameOrCode()
	{
		// The same code is set three ways: by constructor constant, by name, and by raw code 2,
		// which must be IRIDIUM's code for all three to pass.
		for (CapabilityCommunicate m : new CapabilityCommunicate[] {
				new CapabilityCommunicate(CapabilityCommunicate.COMM_MEAN.IRIDIUM, 9600f, 1000f, 0f, 5f, 1f),
				new CapabilityCommunicate().setCommMeanStr("IRIDIUM"),
				new CapabilityCommunicate().setCommMeanVal((short)2) }) {
			assertEquals(CapabilityCommunicate.COMM_MEAN.IRIDIUM, m.getCommMean());
			assertEquals("IRIDIUM", m.getCommMeanStr());
			assertEquals(2, m.getCommMeanVal());
		}
	}

	@Test
	void enumeratedGetterIsNullForAnUnsetOrUnlistedCode()
	{
		assertNull(new CapabilityPlanMission().getPlannerMode());
		// Code 7 is expected to have no constant, so the enum getter gives null rather than
		// throwing.
		assertNull(new CapabilityPlanMission().setPlannerModeVal((short)7).getPlannerMode());
	}

	@Test
	void genericMessageOfTheSameTypeBecomesTheTypedOne()
	{
		Message msg = new Message(CapabilityScanArea.ID_STATIC);
		msg.setValue("payload", "ECHOSOUNDER");
		msg.setValue("coverage_rate", 12.5);
		CapabilityScanArea scan = new CapabilityScanArea(msg);
		assertEquals(CapabilityScanArea.PAYLOAD.ECHOSOUNDER, scan.getPayload());
		assertEquals(12.5, scan.getCoverageRate());
	}

	@Test
	void messageOfAnotherTypeIsRefusedAndLeavesTheInstanceEmpty()
	{
		CapabilityFollowPath path = new CapabilityFollowPath(1f, 2f, 3f, 4f);
		// copyFrom compares type ids and throws before clearing. The constructor taking a message
		// is expected to leave the new instance empty instead, so speed reads as null.
		assertThrows(IllegalArgumentException.class, () -> new CapabilityMove().copyFrom(path));
		assertNull(new CapabilityMove(path).getString("speed"));
	}

	@Test
	void givenDefinitionResolvesTheEnumeratedField() throws Exception
	{
		// The comment line and the blank line are skipped. Id 70 gets an enumerated payload field
		// that lists only CAMERA and LIDAR, and a plain range field.
		ProtoDefinition defs = new ProtoDefinition(new ByteArrayInputStream((
			"# a payload that lists a lidar\n\n70 CapabilityPayload payload=0:CAMERA,5:LIDAR range\n")
			.getBytes(StandardCharsets.UTF_8)));
		CapabilityPayload payload = new CapabilityPayload(defs).setPayloadStr("LIDAR");
		assertEquals(5, payload.getPayloadVal());
		assertEquals("LIDAR", payload.getPayloadStr());
		assertNull(payload.getPayload());
		assertThrows(IllegalArgumentException.class, () -> new CapabilityPayload(defs).setPayloadStr("SIDESCAN"));
		// These definitions list no type for CapabilityMove's id, so getMessageType throws during
		// construction.
		assertThrows(IllegalArgumentException.class, () -> new CapabilityMove(defs));
	}
}
