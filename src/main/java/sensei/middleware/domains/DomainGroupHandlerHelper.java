package sensei.middleware.domains;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : DomainGroupHandler
 */
public final class DomainGroupHandlerHelper  {

    /**
     * Insert DomainGroupHandler into an any
     * @param a an any
     * @param that the value to put into the any
     */
    public static void insert(Any a, DomainGroupHandler that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written once and read back, so the any holds it under this interface's
        // TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract DomainGroupHandler from an any
     * @param a an any
     * @return the extracted DomainGroupHandler value
     */
    public static DomainGroupHandler extract(Any a) {
        // Only an any whose TypeCode matches this interface is read; any other content raises
        // BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_ = null;

    /**
     * Return the DomainGroupHandler TypeCode
     * @return a TypeCode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            // Built on first use from the singleton ORB and then reused for every later call.
            typeCode_ = ORB.init().create_interface_tc(id(), "DomainGroupHandler");
        }
        return typeCode_;
    }

    /**
     * Return the DomainGroupHandler Id
     * @return the DomainGroupHandler Id
     */
    public static String id() {
        // Repository id that narrow checks with _is_a; it must match the IDL declaration.
        return "IDL:sensei/middleware/domains/DomainGroupHandler:1.0";
    }

    /**
     * Read DomainGroupHandler from a marshalled stream
     * @param istream the input stream
     * @return the readed DomainGroupHandler value
     */
    public static DomainGroupHandler read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null) {
            return null;
        }
        try {
            // A local object that already implements the interface is returned as is.
            return (DomainGroupHandler)obj;
        } catch (ClassCastException c) {
            // Otherwise the object is wrapped in a stub that shares its delegate. Unlike narrow,
            // no _is_a check is made here.
            ObjectImpl impl = (ObjectImpl)obj;
            _DomainGroupHandlerStub stub = new _DomainGroupHandlerStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    /**
     * Write DomainGroupHandler into a marshalled stream
     * @param ostream the output stream
     * @param value DomainGroupHandler value
     */
    public static void write(OutputStream ostream, DomainGroupHandler value) {
        ostream.write_Object(value);
    }

    /**
     * Narrow CORBA::Object to DomainGroupHandler
     * @param obj the CORBA Object
     * @return DomainGroupHandler Object
     */
    public static DomainGroupHandler narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (DomainGroupHandler)obj;
            } catch (ClassCastException c) {
                // _is_a may need a remote call to confirm the type.
                if (obj._is_a(id())) {
                    _DomainGroupHandlerStub stub = new _DomainGroupHandlerStub();
                    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                    return stub;
                } else {
                    // The object is not a DomainGroupHandler, so BAD_PARAM is raised.
                    throw new BAD_PARAM();
                }
            }
        }
    }

} // End of DomainGroupHandlerHelper
