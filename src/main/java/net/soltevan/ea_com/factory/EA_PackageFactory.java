/*
 * Wraps Sparx EA packages in EA_Package, or in EA_Profile when the package's own element has the
 * stereotype "profile". Wrappers are cached by package ID in a lazily created singleton. getObject
 * and getObjectById both go through createPackage; any other class requested from getObject is
 * built reflectively and not cached.
 */
package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Map;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_Repository;

import org.sparx.Element;

public class EA_PackageFactory extends EA_ObjectFactory {
    private static EA_PackageFactory _instance = null;
    /**
     * Cache from package ID to wrapper; clear empties it.
     */
    private Map<Integer, EA_Package> _packageList = new HashMap<Integer, EA_Package>();

    private EA_PackageFactory() {
    }

    public static EA_PackageFactory getInstance() {
        if (null == _instance) {
            _instance = new EA_PackageFactory();
        }
        return _instance;
    }

    public static void clear() {
        if (null == _instance)
            return;
        _instance._packageList.clear();
    }

    private EA_Package createPackage(org.sparx.Package pkg) {
        if (_packageList.containsKey(pkg.GetPackageID()))
            return _packageList.get(pkg.GetPackageID());
        try {
            EA_Package bo = null;
            Element elem = pkg.GetElement();
            // A package with no backing element always becomes a plain EA_Package.
            if (elem != null && elem.GetStereotype().equals("profile"))
                bo = new EA_Profile();
            if (bo == null)
                bo = new EA_Package();
            // Unlike the other factories, the wrapper is stored before setObj binds it. That is
            // why the catch block must remove it: otherwise a failed binding would leave an
            // unbound wrapper for later lookups to return.
            _packageList.put(pkg.GetPackageID(), bo);
            bo.setObj(pkg);
            return bo;
        } catch (Exception ex) {
            // Any failure while building the wrapper drops it from the cache and is rethrown as
            // EA_InternalError.
            _packageList.remove(pkg.GetPackageID());
            throw new EA_InternalError("Error in EA_PackageFactory.createPackage(): " + ex.toString());
        }
    }

    public EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {
        if (EA_Package.class.equals(c)) {
            return createPackage((org.sparx.Package) obj);
        } else {
            try {
                EA_BaseObject bo = c.newInstance();
                bo.setObj(obj);
                return bo;
            } catch (Exception ex) {
                throw new EA_InternalError("Internal Error in EA_PackageFactory.getObject(): " + ex);
            }
        }
    }

    /**
     * The return type is narrowed to EA_Package, so callers need no cast. Classes other than
     * EA_Package get null.
     */
    public EA_Package getObjectById(Class<? extends EA_BaseObject> c, int id) {
        if (EA_Package.class.equals(c)) {
            org.sparx.Package obj = EA_Repository.getInstance().getPackageById(id);
            return createPackage(obj);
        }
        return null;
    }
}
