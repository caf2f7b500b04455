/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import javax.imageio.ImageIO;

/** Project-wide helpers. The diagram image calls stand for the renderer and only write a blank PNG. */
public class Project {
	private static final String XML_PREFIX = "XID_";
	private final Repository repo;

	Project(Repository repo) {
		this.repo = repo;
	}

	/** "{12AB-34CD}" -> "XID_12AB_34CD": braces dropped, '-' becomes '_'. */
	public String GUIDtoXML(String guid) {
		return XML_PREFIX + guid.replace("{", "").replace("}", "").replace('-', '_');
	}

	/** "XID_12AB_34CD" -> "{12AB-34CD}": the reverse of GUIDtoXML. */
	public String XMLtoGUID(String xml) {
		String s = xml.startsWith(XML_PREFIX) ? xml.substring(XML_PREFIX.length()) : xml;
		return "{" + s.replace('_', '-') + "}";
	}

	/** Writes a blank placeholder PNG to fileName if the model holds a diagram with that GUID. */
	public boolean PutDiagramImageToFile(String diagramGUID, String fileName, int type) {
		return repo.hasDiagram(diagramGUID) && writePlaceholder(fileName);
	}

	/** True for a known diagram GUID; the clipboard is not touched. */
	public boolean PutDiagramImageOnClipboard(String diagramGUID, int type) {
		return repo.hasDiagram(diagramGUID);
	}

	/** Writes a blank placeholder PNG to fileName; returns fileName, or "" when the file cannot be written. */
	public String SaveDiagramImageToFile(String fileName) {
		return writePlaceholder(fileName) ? fileName : "";
	}

	private static boolean writePlaceholder(String fileName) {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		int[] white = new int[16 * 16];
		Arrays.fill(white, 0xFFFFFF);
		image.setRGB(0, 0, 16, 16, white, 0, 16);
		try {
			return ImageIO.write(image, "png", new java.io.File(fileName));
		} catch (IOException e) {
			return false;
		}
	}
}
