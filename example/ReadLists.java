import info.synono.updatecenter.dataxchange.FileInfo;
import info.synono.updatecenter.dataxchange.FileListXMLReader;
import info.synono.updatecenter.dataxchange.VersionInfo;
import info.synono.updatecenter.dataxchange.VersionList;
import info.synono.updatecenter.dataxchange.VersionListXMLReader;
import info.synono.util.appversion.AppVersion;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Example: print a file list and a version list read from two XML files.
 */
public class ReadLists {
	/**
	 * Read and print both lists.
	 * 
	 * @param args
	 *            path of the file list, then path of the version list.
	 * @throws Exception
	 *             on error reading the files.
	 */
	public static void main(String[] args) throws Exception {
		try (InputStream files = new FileInputStream(args[0]);
				InputStream versions = new FileInputStream(args[1])) {
			for (FileInfo file : new FileListXMLReader().read(files))
				System.out.println("file " + file.getID() + " " + file.getLocalPath());
			VersionList list = new VersionListXMLReader().read(versions);
			for (VersionInfo entry : list.getEntries()) {
				AppVersion v = entry.getVersion();
				System.out.println("version " + v.getMajor() + "." + v.getMinor() + "."
						+ v.getRevision() + " since " + entry.getSince());
			}
			System.out.println("overall count " + list.getOverallLength());
		}
	}
}
