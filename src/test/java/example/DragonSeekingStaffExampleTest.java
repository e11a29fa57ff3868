/*
 * Runs the example and checks its printout: the fire staff finds roosts 100 and then 500 away,
 * then none, and the ice staff with m_6144_ true finds the cave 303 away, with teleport y 72 from
 * the heights map.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import org.junit.jupiter.api.Test;

class DragonSeekingStaffExampleTest {
	@Test
	void examplePlayerFindsLairsAndDeadDragonsAfterRestart() throws Exception {
		var printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		DragonSeekingStaffExample.main(null);
		assertEquals("""
		> waypoint[fire, surface, -100, 65, 0]
		found[fire, surface, -100, 65, 0 /tp @s -100 65 0, 100]
		> waypoint[fire, surface, 300, 70, 400]
		found[fire, surface, 300, 70, 400 /tp @s 300 70 400, 500]
		dead_dragon_summary[64, 1]
		dead_dragon_detail[lightning, 5, 66]
		not_found[fire, surface]
		> waypoint[ice, underground, -40, 20, 300]
		found[ice, underground, -40, 20, 300 /tp @s -40 72 300, 303]
		""", printed.toString());
	}
}
