package info.synono.updatecenter.dataxchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import info.synono.util.appversion.AppVersion;

import java.util.Date;

import org.junit.Test;

/**
 * Tests of VersionListXMLReader.
 */
public class VersionListXMLReaderTest {
	/**
	 * Both versions and the overall count of a document written without
	 * whitespace are read.
	 * 
	 * @throws Exception
	 *             on error reading xml data.
	 */
	@Test
	public void readsEveryVersion() throws Exception {
		VersionList list = new VersionListXMLReader().read("<VersionList><List>"
				+ "<Version><AppVersion Major=\"1\" Minor=\"4\" Revision=\"2\"/>"
				+ "<Since>1000</Since></Version>"
				+ "<Version><AppVersion Major=\"2\" Minor=\"0\" Revision=\"7\"/>"
				+ "<Since>2000</Since></Version>"
				+ "</List><OverallCount>5</OverallCount></VersionList>");
		assertEquals(2, list.getEntries().size());
		AppVersion version = list.getEntries().get(1).getVersion();
		assertEquals(2, version.getMajor());
		assertEquals(0, version.getMinor());
		assertEquals(7, version.getRevision());
		assertEquals(new Date(1000), list.getEntries().get(0).getSince());
		assertEquals(new Date(2000), list.getEntries().get(1).getSince());
		assertEquals(5, list.getOverallLength());
	}

	/**
	 * A version with no Since is kept with no date, and unknown elements are
	 * skipped.
	 * 
	 * @throws Exception
	 *             on error reading xml data.
	 */
	@Test
	public void keepsVersionWithoutSince() throws Exception {
		VersionList list = new VersionListXMLReader().read("<VersionList>\n"
				+ "  <List>\n    <Version>\n"
				+ "      <Notes><Since>3000</Since></Notes>\n"
				+ "      <AppVersion Major=\"3\" Minor=\"1\" Revision=\"0\"/>\n"
				+ "    </Version>\n  </List>\n</VersionList>\n");
		assertEquals(1, list.getEntries().size());
		assertEquals(3, list.getEntries().get(0).getVersion().getMajor());
		assertNull(list.getEntries().get(0).getSince());
	}
}
