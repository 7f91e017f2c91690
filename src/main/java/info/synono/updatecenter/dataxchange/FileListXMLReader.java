package info.synono.updatecenter.dataxchange;

import info.synono.util.io.XMLUtils;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Class to parse a file list in XML file.
 */
public class FileListXMLReader implements FileListXMLConstants {
	/** XML Stream event reader. */
	private XMLEventReader reader;

	/** File list being read. */
	private Vector<FileInfo> list;

	/**
	 * Read file info from xml file.
	 * 
	 * @throws XMLStreamException
	 *             on error reading file info.
	 */
	private void readFileInfo() throws XMLStreamException {
		// Called just after a File start tag. The loop stops at the first end tag it meets, which
		// is the File end tag only while each child's end tag is consumed inside the loop.
		FileInfo fileInfo = new FileInfo();
		XMLEvent event = reader.nextEvent();
		boolean error = false;
		while (event.getEventType() != XMLStreamConstants.END_ELEMENT) {
			if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_ID)) {
					try {
						// The text event is taken before parsing, so after a bad number the next
						// call still lands on the Id end tag.
						fileInfo.setID(Integer.parseInt(reader.nextEvent()
								.asCharacters().getData()));
					} catch (NumberFormatException e) {
						// A non-numeric Id drops the whole entry, but an entry with no Id element
						// at all is still kept.
						error = true;
					}
					reader.nextEvent();
				} else if (element.getName().equals(TAG_LOCAL_PATH)) {
					fileInfo.setLocalPath(reader.nextEvent().asCharacters()
							.toString());
					reader.nextEvent();
				} else {
					// Other children go to XMLUtils.reachElementEnd, and this loop relies on it
					// taking their end tag.
					XMLUtils.reachElementEnd(reader);
				}
			}
			event = reader.nextEvent();
		}
		if (!error)
			list.add(fileInfo);
	}

	/**
	 * Read file list inside embracing <FileList> Element to xml result.
	 * 
	 * @throws XMLStreamException
	 *             on error reading file list.
	 */
	private void readRoot() throws XMLStreamException {
		XMLEvent event = reader.nextEvent();
		while (event.getEventType() != XMLStreamConstants.END_ELEMENT) {
			if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_FILE)) {
					readFileInfo();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
			}
			event = reader.nextEvent();
		}
	}

	/**
	 * Read xml document.
	 * 
	 * @throws XMLStreamException
	 *             on error reading xml file.
	 */
	private void readDocument() throws XMLStreamException {
		XMLEvent event;
		while (reader.hasNext()) {
			event = reader.nextEvent();
			switch (event.getEventType()) {
			case XMLStreamConstants.START_ELEMENT:
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_ROOT)) {
					readRoot();
					reader.nextEvent();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
				break;
			case XMLStreamConstants.END_DOCUMENT:
				reader.close();
				return;
			default:
				break;
			}
		}
	}

	/**
	 * Read file list from a xml file with a root <FileList> element.
	 * 
	 * @param r
	 *            reader from to load xml data.
	 * @return file list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public Vector<FileInfo> read(Reader r) throws XMLStreamException {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// External entities are not resolved, so the document cannot pull in content from outside
		// files or URLs.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		// Text comes as one event, so an entity reference such as &amp; does not cut a path short.
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		reader = factory.createXMLEventReader(r);
		// Each call builds a new list and resets the shared fields, so one instance must not read
		// two documents at once.
		list = new Vector<FileInfo>();
		try {
			readDocument();
		} finally {
			reader.close();
		}
		return list;
	}

	/**
	 * Read file list from a xml file with a root <FileList> element.
	 * 
	 * @param stream
	 *            input stream from to load xml data.
	 * @return file list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public Vector<FileInfo> read(InputStream stream) throws XMLStreamException {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		reader = factory.createXMLEventReader(stream);
		list = new Vector<FileInfo>();
		try {
			readDocument();
		} finally {
			reader.close();
		}
		return list;
	}

	/**
	 * Read file list from a string with xml data containing a root element
	 * <FileList>.
	 * 
	 * @param data
	 *            string with xml data.
	 * @return file list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public Vector<FileInfo> read(String data) throws XMLStreamException {
		return read(new StringReader(data));
	}
}
