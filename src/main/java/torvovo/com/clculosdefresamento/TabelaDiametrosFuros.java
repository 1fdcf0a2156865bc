/*
 * Supplies the hole diameters picture to TabelaImagemActivity, shown in a zoomable view.
 */
package torvovo.com.clculosdefresamento;

/**
 * The tap drill hole diameters table.
 */
public class TabelaDiametrosFuros extends TabelaImagemActivity {

    public TabelaDiametrosFuros() {
        super(R.drawable.tabeladiametrosfuros);
    }
}
