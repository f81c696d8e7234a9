package cz.evbefen.medulla.client.print;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.factory.MeConnectSQL;
import cz.evbefen.medulla.factory.MeDataMachineSQL;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.view.JasperViewer;

import java.util.HashMap;
import java.util.Map;

public class McPrinter {

    /**
     * Tiskne podle definovaneho reportu s danou podminkou
     * @param sFileName jmeno souboru se sablonou
     * @param podminka podminka predana reportu jako parametr
     * @return vraci se true, pokud se povedlo
     * @throws LException pokud neni SQL pripojeni nebo selze tisk
     */
    static public boolean PrintData(String sFileName,MePodminka podminka) {

        // Checked before the try block, so this message reaches the caller unwrapped; any later
        // failure is rethrown as "PePrinter Error".
        if (!(MedullaContext.GetMachine() instanceof MeDataMachineSQL )) throw new LException(McPrinter.class,"Tisk lze provadet pouze pro SQL pripojeni");

        try {

            // The template is compiled again on every call, from the PRINTDIR setting joined with
            // "/" and the file name.
            JasperReport jm = JasperManager.compileReport(MedullaContext.getConfParam(MeConfig.PRINTDIR) + "/" + sFileName);
            Map parameters = new HashMap();
            // The report gets exactly one parameter: the condition's name mapped to its value.
            parameters.put(podminka.GetName(), podminka.GetValue());

            JasperPrint jsPrint = JasperFillManager.fillReport(jm,parameters , ((MeConnectSQL)MedullaContext.GetMachine().GetConnect()).GetDB().GetConect());
            // false keeps the application running when the viewer window is closed.
            JasperViewer.viewReport(jsPrint,false);

            // Never returns false; a failure always throws.
            return true;

        } catch (Exception e) {
            throw new LException(McPrinter.class,"PePrinter Error",e);
        }
    }
};
