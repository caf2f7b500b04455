/*
 * Thin wrapper over a project interface object. It forwards diagram image export and GUID/XML
 * conversion calls as they are and returns whatever the underlying call returns.
 */
package net.soltevan.ea_com.project_interface;

import net.soltevan.ea_com.common.EA_BaseObject;

import org.sparx.Project;

public class EA_Project extends EA_BaseObject {
	private Project prj;

	/**
	 * Holds the object as given; every method below delegates to it.
	 */
	public EA_Project(Project prj) {
		this.prj = prj;
	}

	public String saveDiagramImageToFile(String fileName) {
		return prj.SaveDiagramImageToFile(fileName);
	}

	public boolean putDiagramImageOnClipboard(String diagramGUID, int type) {
		return prj.PutDiagramImageOnClipboard(diagramGUID, type);
	}

	public boolean putDiagramImageToFile(String diagramGUID, String fileName,
			int type) {
		return prj.PutDiagramImageToFile(diagramGUID, fileName, type);
	}

	public String GUIDtoXML(String guid) {
		return prj.GUIDtoXML(guid);
	}
	
	public String XMLtoGUID(String xml) {
		return prj.XMLtoGUID(xml);
	}
}
