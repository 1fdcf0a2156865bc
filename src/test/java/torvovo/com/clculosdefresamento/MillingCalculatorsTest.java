/*
 * Checks every milling and drilling calculator under Robolectric. Each test starts a fresh screen
 * through calculate, picks inch units where the test asks for them, fills the valor fields in
 * order and clicks the Calcular button, then compares the exact result text. The expected strings
 * fix each formula, its rounding and its unit suffix. Other tests cover the missing-values and
 * invalid-values alerts, the per-field clear buttons, the picture swap on a unit change and the
 * table buttons.
 */
package torvovo.com.clculosdefresamento;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static torvovo.com.clculosdefresamento.Screens.click;
import static torvovo.com.clculosdefresamento.Screens.start;
import static torvovo.com.clculosdefresamento.Screens.started;
import static torvovo.com.clculosdefresamento.Screens.string;
import static torvovo.com.clculosdefresamento.Screens.text;
import static torvovo.com.clculosdefresamento.Screens.type;

import android.app.Activity;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoEixoPrincipalActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoRotacaoActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTaxaRemocaoMetalActivity;

/**
 * The milling and drilling calculators: each formula, its inch branch, the empty-field and
 * invalid-value alerts, the clear buttons and the unit change.
 */
@RunWith(RobolectricTestRunner.class)
public class MillingCalculatorsTest {

    /**
     * Fields in typing order: values[i] goes into INPUTS[i], so at most five values can be typed,
     * and a shorter list leaves the later fields empty.
     */
    private static final int[] INPUTS = {R.id.valor1Id, R.id.valor2Id, R.id.valor3Id, R.id.valor4Id, R.id.valor5Id};

    /** Starts the screen, picks inch units if asked, types the values and clicks the button. */
    static Activity calculate(Class<? extends Activity> screen, boolean inch, int button, String... values) {
        Activity activity = start(screen);
        // The inch button is clicked before typing, since a unit change clears the form.
        if (inch) {
            click(activity, R.id.RadioButtoninch);
        }
        for (int i = 0; i < values.length; i++) {
            type(activity, INPUTS[i], values[i]);
        }
        click(activity, button);
        return activity;
    }

    @Test
    public void cuttingSpeed() {
        // π × 10 × 1000 / 1000 = 31.4159, shown as 31.416 m/min.
        Activity activity = calculate(VelocidadeCorteActivity.class, false, R.id.CalcularVelocidadeCorteFresaId, "10", "1000");
        assertEquals("Vc = 31.416 m/min", text(activity, R.id.ResultadoVelocidadeCorteFresaId));
    }

    @Test
    public void feedPerTooth() {
        // 500 / (4 × 2500) = 0.05 mm per tooth.
        Activity activity = calculate(AvancoDenteActivity.class, false, R.id.CalcularAvancoDenteFzId, "500", "4", "2500");
        assertEquals("fz = 0.05 mm/dente", text(activity, R.id.ResultadoAvancoDenteFzId));
    }

    @Test
    public void tableFeed() {
        // 0.1 × 4 × 2500 = 1000 mm/min.
        Activity activity = calculate(AvancoMesaActivity.class, false, R.id.CalcularAvancoMesavfId, "0.1", "4", "2500");
        assertEquals("Vf = 1000 mm/min", text(activity, R.id.ResultadoAvancoMesavfId));
    }

    @Test
    public void cuttingTime() {
        // 100 / 300 = 0.3333 min on the first line, and the same third of a minute is 20 s on the
        // second.
        Activity activity = calculate(TempoCorteActivity.class, false, R.id.CalcularTempoCorteFresaId, "100", "300");
        assertEquals("Tc = 0.3333 min ou", text(activity, R.id.ResultadoTempoCorteFresaId));
        assertEquals("Tc = 20 s", text(activity, R.id.ResultadoTempoCorteFresa2Id));
    }

    @Test
    public void metalRemovalRate() {
        // 1000 × 0.2 × 3 = 600, divided by 1000 gives 0.6 cm³/min.
        Activity activity = calculate(TaxaRemocaoMetalActivity.class, false, R.id.CalcularTaxaRemocaoMetalFresaId, "1000", "0.2", "3");
        assertEquals("Q = 0.6 cm³/min", text(activity, R.id.ResultadoTaxaRemocaoMetalFresaId));
    }

    @Test
    public void cuttingPowerAndItsTable() {
        // 2 × 500 × 1500 × 3000 = 4.5e9, and dividing by 60 000 000 × 0.75 = 4.5e7 gives 100 kW.
        // Then 100 × 1.34102 = 134.102 HP.
        Activity activity = calculate(PotenciaCorteActivity.class, false, R.id.CalcularPotenciaCorteFresaId,
                "2", "500", "1500", "3000", "0.75");
        assertEquals("Pc = 100 kW ou", text(activity, R.id.ResultadoPotenciaCorteFresaId));
        assertEquals("Pc = 134.102 HP", text(activity, R.id.ResultadoPotenciaCorteFresa2Id));

        // The table button opens the kc table screen.
        click(activity, R.id.tabelaId);
        assertEquals(TabelaForcaCorteEspeActivity.class, started(activity));
    }

    @Test
    public void spindleFeed() {
        // 0.2 × 1500 = 300 mm/min.
        Activity activity = calculate(FuracaoAvancoEixoPrincipalActivity.class, false,
                R.id.CalcularAvancoEixoPrincipalFuracaoId, "0.2", "1500");
        assertEquals("Vf = 300 mm/min", text(activity, R.id.ResultadoAvancoEixoPrincipalFuracaoId));
    }

    @Test
    public void feedPerRevolution() {
        // 300 / 1500 = 0.2 mm per revolution.
        Activity activity = calculate(FuracaoAvancoRotacaoActivity.class, false,
                R.id.CalcularAvancoRotacaoFuracaoId, "300", "1500");
        assertEquals("f = 0.2 mm/rot", text(activity, R.id.ResultadoAvancoRotacaoFuracaoId));
    }

    @Test
    public void drillingMetalRemovalRate() {
        // 10 × 0.2 × 1000 / 4 = 500 cm³/min.
        Activity activity = calculate(FuracaoTaxaRemocaoMetalActivity.class, false,
                R.id.CalcularTaxaRemocaoMetalFresaId, "10", "0.2", "1000");
        assertEquals("Q = 500 cm³/min", text(activity, R.id.ResultadoTaxaRemocaoMetalFresaId));
    }

    @Test
    public void inchUnitsChangeTheFormulaOrTheUnit() {
        // In inch the cutting speed is in feet: π × 0.5 × 1000 / 12 = 130.8997, shown as 130.9
        // pés/min. The next three screens keep their numbers and change only the unit.
        assertEquals("Vc = 130.9 pés/min", text(calculate(VelocidadeCorteActivity.class, true,
                R.id.CalcularVelocidadeCorteFresaId, "0.5", "1000"), R.id.ResultadoVelocidadeCorteFresaId));
        assertEquals("fz = 0.05 pol/dente", text(calculate(AvancoDenteActivity.class, true,
                R.id.CalcularAvancoDenteFzId, "500", "4", "2500"), R.id.ResultadoAvancoDenteFzId));
        assertEquals("Vf = 1000 pol/min", text(calculate(AvancoMesaActivity.class, true,
                R.id.CalcularAvancoMesavfId, "0.1", "4", "2500"), R.id.ResultadoAvancoMesavfId));
        assertEquals("Tc = 20 s", text(calculate(TempoCorteActivity.class, true,
                R.id.CalcularTempoCorteFresaId, "100", "300"), R.id.ResultadoTempoCorteFresa2Id));
        // Inch removal rate uses no /1000: 0.5 × 20 × 0.1 = 1 pol³/min.
        assertEquals("Q = 1 pol³/min", text(calculate(TaxaRemocaoMetalActivity.class, true,
                R.id.CalcularTaxaRemocaoMetalFresaId, "0.5", "20", "0.1"), R.id.ResultadoTaxaRemocaoMetalFresaId));
        assertEquals("Vf = 300 pol/min", text(calculate(FuracaoAvancoEixoPrincipalActivity.class, true,
                R.id.CalcularAvancoEixoPrincipalFuracaoId, "0.2", "1500"), R.id.ResultadoAvancoEixoPrincipalFuracaoId));
        assertEquals("f = 0.2 pol/rot", text(calculate(FuracaoAvancoRotacaoActivity.class, true,
                R.id.CalcularAvancoRotacaoFuracaoId, "300", "1500"), R.id.ResultadoAvancoRotacaoFuracaoId));
        // 12 × 0.5 × 0.004 × 1000 / 4 = 6 pol³/min.
        assertEquals("Q = 6 pol³/min", text(calculate(FuracaoTaxaRemocaoMetalActivity.class, true,
                R.id.CalcularTaxaRemocaoMetalFresaId, "0.5", "0.004", "1000"), R.id.ResultadoTaxaRemocaoMetalFresaId));
    }

    @Test
    public void anEmptyFieldShowsTheAlert() {
        String alert = string(R.string.AlertafaltamValores);
        // A value left out of the list leaves its field empty, and that alone triggers the alert.
        // The cases mix metric and inch units and put the empty field first, in the middle and
        // last.
        assertEquals(alert, text(calculate(VelocidadeCorteActivity.class, false,
                R.id.CalcularVelocidadeCorteFresaId, "10"), R.id.ResultadoVelocidadeCorteFresaId));
        assertEquals(alert, text(calculate(AvancoDenteActivity.class, true,
                R.id.CalcularAvancoDenteFzId, "500", "4"), R.id.ResultadoAvancoDenteFzId));
        assertEquals(alert, text(calculate(AvancoMesaActivity.class, false,
                R.id.CalcularAvancoMesavfId, "", "4", "2500"), R.id.ResultadoAvancoMesavfId));
        assertEquals(alert, text(calculate(TaxaRemocaoMetalActivity.class, false,
                R.id.CalcularTaxaRemocaoMetalFresaId, "1000", "", "3"), R.id.ResultadoTaxaRemocaoMetalFresaId));
        assertEquals(alert, text(calculate(FuracaoAvancoRotacaoActivity.class, false,
                R.id.CalcularAvancoRotacaoFuracaoId, "300"), R.id.ResultadoAvancoRotacaoFuracaoId));
        assertEquals(alert, text(calculate(FuracaoTaxaRemocaoMetalActivity.class, true,
                R.id.CalcularTaxaRemocaoMetalFresaId, "0.5", "0.004"), R.id.ResultadoTaxaRemocaoMetalFresaId));

        // Screens with two result lines blank the second one while the alert shows on the first.
        Activity time = calculate(TempoCorteActivity.class, false, R.id.CalcularTempoCorteFresaId, "100", "");
        assertEquals(alert, text(time, R.id.ResultadoTempoCorteFresaId));
        assertEquals("", text(time, R.id.ResultadoTempoCorteFresa2Id));

        Activity power = calculate(PotenciaCorteActivity.class, false, R.id.CalcularPotenciaCorteFresaId,
                "2", "500", "1500", "3000");
        assertEquals(alert, text(power, R.id.ResultadoPotenciaCorteFresaId));
        assertEquals("", text(power, R.id.ResultadoPotenciaCorteFresa2Id));
    }

    /** Types 1 into each field but the last, which gets a lone decimal point, and calculates. */
    private static void assertALonePointShowsTheAlert(Class<? extends Activity> screen, boolean inch, int button,
                                                      int result, int fields) {
        // Every field but the last gets a valid 1, and no field is empty, so the lone point is the
        // only thing that can trigger the invalid-values alert.
        String[] values = new String[fields];
        Arrays.fill(values, "1");
        values[fields - 1] = ".";
        assertEquals(string(R.string.AlertaValoresInvalidos), text(calculate(screen, inch, button, values), result));
    }

    @Test
    public void aLoneDecimalPointShowsTheInvalidValuesAlert() {
        assertALonePointShowsTheAlert(PotenciaCorteActivity.class, false, R.id.CalcularPotenciaCorteFresaId,
                R.id.ResultadoPotenciaCorteFresaId, 5);
        // Each screen runs in both unit systems, since the inch branches compute separately; the
        // power screen runs in metric only.
        for (boolean inch : new boolean[]{false, true}) {
            assertALonePointShowsTheAlert(VelocidadeCorteActivity.class, inch, R.id.CalcularVelocidadeCorteFresaId,
                    R.id.ResultadoVelocidadeCorteFresaId, 2);
            assertALonePointShowsTheAlert(AvancoDenteActivity.class, inch, R.id.CalcularAvancoDenteFzId,
                    R.id.ResultadoAvancoDenteFzId, 3);
            assertALonePointShowsTheAlert(AvancoMesaActivity.class, inch, R.id.CalcularAvancoMesavfId,
                    R.id.ResultadoAvancoMesavfId, 3);
            assertALonePointShowsTheAlert(TempoCorteActivity.class, inch, R.id.CalcularTempoCorteFresaId,
                    R.id.ResultadoTempoCorteFresaId, 2);
            assertALonePointShowsTheAlert(TaxaRemocaoMetalActivity.class, inch, R.id.CalcularTaxaRemocaoMetalFresaId,
                    R.id.ResultadoTaxaRemocaoMetalFresaId, 3);
            assertALonePointShowsTheAlert(FuracaoAvancoEixoPrincipalActivity.class, inch,
                    R.id.CalcularAvancoEixoPrincipalFuracaoId, R.id.ResultadoAvancoEixoPrincipalFuracaoId, 2);
            assertALonePointShowsTheAlert(FuracaoAvancoRotacaoActivity.class, inch,
                    R.id.CalcularAvancoRotacaoFuracaoId, R.id.ResultadoAvancoRotacaoFuracaoId, 2);
            assertALonePointShowsTheAlert(FuracaoTaxaRemocaoMetalActivity.class, inch,
                    R.id.CalcularTaxaRemocaoMetalFresaId, R.id.ResultadoTaxaRemocaoMetalFresaId, 3);
        }
    }

    @Test
    public void clearEmptiesItsFieldAndTheResults() {
        Activity activity = calculate(PotenciaCorteActivity.class, false, R.id.CalcularPotenciaCorteFresaId,
                "2", "500", "1500", "3000", "0.75");
        // Apagar4Id empties only valor4Id, leaves the other fields as typed, and blanks both
        // result lines.
        click(activity, R.id.Apagar4Id);
        assertEquals("", text(activity, R.id.valor4Id));
        assertEquals("1500", text(activity, R.id.valor3Id));
        assertEquals("", text(activity, R.id.ResultadoPotenciaCorteFresaId));
        assertEquals("", text(activity, R.id.ResultadoPotenciaCorteFresa2Id));

        Activity speed = calculate(VelocidadeCorteActivity.class, false, R.id.CalcularVelocidadeCorteFresaId, "10", "1000");
        // Apagar2Id likewise empties only its own field and the result.
        click(speed, R.id.Apagar2Id);
        assertEquals("", text(speed, R.id.valor2Id));
        assertEquals("10", text(speed, R.id.valor1Id));
        assertEquals("", text(speed, R.id.ResultadoVelocidadeCorteFresaId));
    }

    @Test
    public void unitChangeClearsTheFormAndSwapsThePicture() {
        Activity activity = calculate(VelocidadeCorteActivity.class, false, R.id.CalcularVelocidadeCorteFresaId, "10", "1000");
        ImageView picture = activity.findViewById(R.id.imageView);
        // Robolectric's shadow records the resource the drawable was created from, which
        // identifies the picture.
        assertEquals(R.drawable.image2, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // Switching to inch swaps in the inch picture and empties both fields and the result.
        click(activity, R.id.RadioButtoninch);
        assertEquals(R.drawable.image2pol, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("", text(activity, R.id.valor1Id));
        assertEquals("", text(activity, R.id.valor2Id));
        assertEquals("", text(activity, R.id.ResultadoVelocidadeCorteFresaId));

        Activity drilling = calculate(FuracaoTaxaRemocaoMetalActivity.class, true,
                R.id.CalcularTaxaRemocaoMetalFresaId, "0.5", "0.004", "1000");
        ImageView drillingPicture = drilling.findViewById(R.id.imageView);
        assertEquals(R.drawable.taxaremocaometalpolfuracao, shadowOf(drillingPicture.getDrawable()).getCreatedFromResId());
        // Switching back to metric restores the metric drilling picture and blanks the result.
        click(drilling, R.id.RadioButtonMetric);
        assertEquals(R.drawable.taxaremocaometalfuracao, shadowOf(drillingPicture.getDrawable()).getCreatedFromResId());
        assertEquals("", text(drilling, R.id.ResultadoTaxaRemocaoMetalFresaId));
    }
}
