package info.synono.updatecenter.dataxchange;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

/**
 * Tests of FileListXMLReader.
 */
public class FileListXMLReaderTest {
	/**
	 * Both files of a document written without whitespace are read, a path
	 * with an escaped character in full.
	 * 
	 * @throws Exception
	 *             on error reading xml data.
	 */
	@Test
	public void readsEveryFile() throws Exception {
		Vector<FileInfo> list = new FileListXMLReader().read("<FileList>"
				+ "<File><Id>1</Id><LocalPath>bin/a&amp;b.jar</LocalPath></File>"
				+ "<File><Id>2</Id><LocalPath>lib/util.jar</LocalPath></File>"
				+ "</FileList>");
		assertEquals(2, list.size());
		assertEquals(1, list.get(0).getID());
		assertEquals("bin/a&b.jar", list.get(0).getLocalPath());
		assertEquals(2, list.get(1).getID());
		assertEquals("lib/util.jar", list.get(1).getLocalPath());
	}

	/**
	 * A non-numeric Id drops its file, a file with no Id is kept, and unknown
	 * elements, nested ones included, are skipped.
	 * 
	 * @throws Exception
	 *             on error reading xml data.
	 */
	@Test
	public void appliesEntryRules() throws Exception {
		Vector<FileInfo> list = new FileListXMLReader().read("<FileList>\n"
				+ "  <Note><Text>skipped</Text></Note>\n"
				+ "  <File>\n    <Id>x</Id>\n    <LocalPath>bad</LocalPath>\n  </File>\n"
				+ "  <File>\n    <Extra><Id>9</Id></Extra>\n"
				+ "    <LocalPath>no-id</LocalPath>\n  </File>\n"
				+ "</FileList>\n");
		assertEquals(1, list.size());
		assertEquals(-1, list.get(0).getID());
		assertEquals("no-id", list.get(0).getLocalPath());
	}
}
