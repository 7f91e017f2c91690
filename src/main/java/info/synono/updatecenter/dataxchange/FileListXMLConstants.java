package info.synono.updatecenter.dataxchange;

import javax.xml.namespace.QName;

/**
 * FileList XML constants.
 */
public interface FileListXMLConstants {
	/** Root element of xml document. */
	static final QName TAG_ROOT = new QName("FileList");

	/** Element of a single file entry. */
	static final QName TAG_FILE = new QName("File");

	/** Id number of file. */
	static final QName TAG_ID = new QName("Id");

	/** Local file path. */
	static final QName TAG_LOCAL_PATH = new QName("LocalPath");
}
