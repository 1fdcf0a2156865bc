/*
 * Drives Calculos2Activity, ReguaSenoActivity, ConverterMedidasActivity and
 * ConverterMedidasAngulosActivity under Robolectric through the Screens helpers, asserting the
 * exact text each result view shows. Each test starts fresh activities, picks a mode button where
 * the screen has modes, types into the valor fields and clicks a calculate button. The expected
 * strings therefore fix both the arithmetic and the formatting, including dropped trailing zeros,
 * unit suffixes and whole-second DMS. One test walks every converter on the measures screen with a
 * lone decimal point.
 */
package torvovo.com.clculosdefresamento;

import static org.junit.Assert.assertEquals;
import static torvovo.com.clculosdefresamento.Screens.click;
import static torvovo.com.clculosdefresamento.Screens.start;
import static torvovo.com.clculosdefresamento.Screens.started;
import static torvovo.com.clculosdefresamento.Screens.string;
import static torvovo.com.clculosdefresamento.Screens.text;
import static torvovo.com.clculosdefresamento.Screens.type;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The equidistant holes and sine-bar screens in each of their modes, and the unit and angle
 * converters.
 */
@RunWith(RobolectricTestRunner.class)
public class GeometryAndConvertersTest {

    /** Picks the mode, types both values and clicks the calculate button. */
    private static void calculate(Activity activity, int mode, int button, String value1, String value2) {
        // The mode is clicked before typing, so any clearing that a mode change does cannot wipe
        // the values just entered.
        click(activity, mode);
        type(activity, R.id.valor1Id, value1);
        type(activity, R.id.valor2Id, value2);
        click(activity, button);
    }

    @Test
    public void equidistantHoles() {
        Activity activity = start(Calculos2Activity.class);
        // Seven holes on a 100 mm circle: the angle is 360 / 7 = 51.428571°, and 100 × sin(180° /
        // 7) = 43.3884 gives the hole spacing.
        calculate(activity, R.id.botao1Id, R.id.CalcularRpmFuracaoId, "100", "7");
        assertEquals("d = 43.3884 mm", text(activity, R.id.ResultadoRpmFuracaoId));
        assertEquals("Ângulo = 51.4286° ou", text(activity, R.id.ResultadoRpmFuracao2Id));
        // The DMS line rounds to whole seconds: 51.428571° is 51° 25' 42.86", shown as 43".
        assertEquals("51° 25' 43\"", text(activity, R.id.ResultadoRpmFuracao3Id));
    }

    @Test
    public void equidistantHolesModes() {
        Activity activity = start(Calculos2Activity.class);
        // Selecting this mode relabels both prompts and blanks the third result line before
        // anything is calculated.
        click(activity, R.id.botao3Id);
        assertEquals(string(R.string.Digiteovalordistancia), text(activity, R.id.textView));
        assertEquals(string(R.string.DigiteovalorD), text(activity, R.id.textView3));
        assertEquals("", text(activity, R.id.ResultadoRpmFuracao3Id));
        // Spacing 50 and diameter 100: 50 = 100 × sin(30°), so each hole spans 60° and 360 / 60 =
        // 6 holes.
        calculate(activity, R.id.botao3Id, R.id.CalcularRpmFuracaoId, "50", "100");
        assertEquals("Número de furos = 6", text(activity, R.id.ResultadoRpmFuracaoId));
        assertEquals("Ângulo = 60° ou", text(activity, R.id.ResultadoRpmFuracao2Id));

        // Mode botao2Id works the other way: spacing 50 and 6 holes give 50 / sin(30°) = 100.
        calculate(activity, R.id.botao2Id, R.id.CalcularRpmFuracaoId, "50", "6");
        assertEquals("D = 100 mm", text(activity, R.id.ResultadoRpmFuracaoId));

        // The inch button changes only the unit label here; the same inputs give the same number
        // followed by pol.
        click(activity, R.id.RadioButtoninch);
        calculate(activity, R.id.botao2Id, R.id.CalcularRpmFuracaoId, "50", "6");
        assertEquals("D = 100 pol", text(activity, R.id.ResultadoRpmFuracaoId));

        // An empty second field shows the missing-values alert and blanks the angle line, so no
        // stale value from the earlier calculation remains.
        calculate(activity, R.id.botao2Id, R.id.CalcularRpmFuracaoId, "50", "");
        assertEquals(string(R.string.AlertafaltamValores), text(activity, R.id.ResultadoRpmFuracaoId));
        assertEquals("", text(activity, R.id.ResultadoRpmFuracao2Id));
    }

    @Test
    public void sineBar() {
        Activity activity = start(ReguaSenoActivity.class);
        // Opposite side 25 over hypotenuse 100 gives sine 0.25 and asin(0.25) = 14.4775°, which is
        // 14° 28' 39.04", shown as 39".
        calculate(activity, R.id.botao1Id, R.id.CalculoCatetoOpostoId, "25", "100");
        assertEquals("Seno α = 0.25", text(activity, R.id.ResultadoCatetoOpostoId));
        assertEquals("α = 14.4775° ou", text(activity, R.id.ResultadoCatetoOposto2Id));
        assertEquals("α = 14° 28' 39\"", text(activity, R.id.ResultadoCatetoOposto3Id));
    }

    @Test
    public void sineBarModes() {
        Activity activity = start(ReguaSenoActivity.class);
        // Seconds of 59 or more print as 0 and carry a minute: 0.272 is 15.78331°, 15° 46' 59.93".
        calculate(activity, R.id.botao1Id, R.id.CalculoCatetoOpostoId, "272", "1000");
        assertEquals("α = 15° 47' 0\"", text(activity, R.id.ResultadoCatetoOposto3Id));
        // 0.499999 is 29.999934°, 29° 59' 59.76": the carried minute makes a degree.
        calculate(activity, R.id.botao1Id, R.id.CalculoCatetoOpostoId, "499999", "1000000");
        assertEquals("α = 30° 0' 0\"", text(activity, R.id.ResultadoCatetoOposto3Id));

        // This mode relabels both prompts and blanks the DMS line.
        click(activity, R.id.botao2Id);
        assertEquals(string(R.string.valor4), text(activity, R.id.textView));
        assertEquals(string(R.string.valor3), text(activity, R.id.textView3));
        assertEquals("", text(activity, R.id.ResultadoCatetoOposto3Id));
        // 30 and 100 give 100 × sin(30°) = 50, and the angle line stays empty in this mode.
        calculate(activity, R.id.botao2Id, R.id.CalculoCatetoOpostoId, "30", "100");
        assertEquals("Cateto oposto = 50 mm", text(activity, R.id.ResultadoCatetoOpostoId));
        assertEquals("", text(activity, R.id.ResultadoCatetoOposto2Id));

        // Mode botao3Id inverts it: 50 / sin(30°) = 100.
        calculate(activity, R.id.botao3Id, R.id.CalculoCatetoOpostoId, "50", "30");
        assertEquals("Hipotenusa = 100 mm", text(activity, R.id.ResultadoCatetoOpostoId));

        // Switching to inch blanks the result that is showing at once.
        click(activity, R.id.RadioButtoninch);
        assertEquals("", text(activity, R.id.ResultadoCatetoOpostoId));
        calculate(activity, R.id.botao3Id, R.id.CalculoCatetoOpostoId, "50", "30");
        assertEquals("Hipotenusa = 100 pol", text(activity, R.id.ResultadoCatetoOpostoId));

        // An empty first field shows the missing-values alert.
        calculate(activity, R.id.botao3Id, R.id.CalculoCatetoOpostoId, "", "30");
        assertEquals(string(R.string.AlertafaltamValores), text(activity, R.id.ResultadoCatetoOpostoId));
    }

    @Test
    public void aLoneDecimalPointShowsTheInvalidValuesAlert() {
        String alert = string(R.string.AlertaValoresInvalidos);
        Activity holes = start(Calculos2Activity.class);
        Activity sineBar = start(ReguaSenoActivity.class);
        // The same three mode ids serve both screens. The lone point goes into the second field on
        // the holes screen and into the first field on the sine bar.
        for (int mode : new int[]{R.id.botao1Id, R.id.botao2Id, R.id.botao3Id}) {
            calculate(holes, mode, R.id.CalcularRpmFuracaoId, "100", ".");
            assertEquals(alert, text(holes, R.id.ResultadoRpmFuracaoId));
            calculate(sineBar, mode, R.id.CalculoCatetoOpostoId, ".", "100");
            assertEquals(alert, text(sineBar, R.id.ResultadoCatetoOpostoId));
        }

        Activity converter = start(ConverterMedidasActivity.class);
        // Each row lists one converter's input field, calculate button and result view. Every
        // converter must answer a lone point with the invalid-values alert, not with a blank
        // result or an exception.
        int[][] converters = {
                {R.id.valor1Id, R.id.CalcularId, R.id.ResultadoId},
                {R.id.valor2Id, R.id.Calcular2Id, R.id.Resultado2Id},
                {R.id.valor3Id, R.id.Calcular3Id, R.id.Resultado3Id},
                {R.id.valor31Id, R.id.Calcular31Id, R.id.Resultado31Id},
                {R.id.valor4Id, R.id.Calcular4Id, R.id.Resultado4Id},
                {R.id.valor41Id, R.id.Calcular41Id, R.id.Resultado41Id},
                {R.id.valor5Id, R.id.Calcular5Id, R.id.Resultado5Id},
                {R.id.valor6Id, R.id.Calcular6Id, R.id.Resultado6Id},
                {R.id.valor7Id, R.id.Calcular7Id, R.id.Resultado7Id},
                {R.id.valor8Id, R.id.Calcular8Id, R.id.Resultado8Id},
                {R.id.valor9Id, R.id.Calcular9Id, R.id.Resultado9Id},
                {R.id.valor10Id, R.id.Calcular10Id, R.id.Resultado10Id},
                {R.id.valor11Id, R.id.Calcular11Id, R.id.Resultado11Id},
                {R.id.valor12Id, R.id.Calcular12Id, R.id.Resultado12Id},
                {R.id.valor13Id, R.id.Calcular13Id, R.id.Resultado13Id},
                {R.id.valor14Id, R.id.Calcular14Id, R.id.Resultado14Id}};
        for (int[] ids : converters) {
            type(converter, ids[0], ".");
            click(converter, ids[1]);
            assertEquals(alert, text(converter, ids[2]));
        }

        Activity angles = start(ConverterMedidasAngulosActivity.class);
        // The decimal converter gets the lone point on its own.
        type(angles, R.id.valor1Id, ".");
        click(angles, R.id.CalcularId);
        assertEquals(alert, text(angles, R.id.ResultadoId));
        // Degrees and minutes are filled first so that the empty-field branch cannot fire, leaving
        // only the invalid seconds to trigger the alert.
        type(angles, R.id.valor2Id, "30");
        type(angles, R.id.valor3Id, "30");
        type(angles, R.id.valor4Id, ".");
        click(angles, R.id.Calcular2Id);
        assertEquals(alert, text(angles, R.id.Resultado2Id));
    }

    @Test
    public void measureConverterAndItsTable() {
        Activity activity = start(ConverterMedidasActivity.class);
        // 50.8 mm / 25.4 mm per inch = 2, printed without decimals.
        type(activity, R.id.valor1Id, "50.8");
        click(activity, R.id.CalcularId);
        assertEquals("2 pol", text(activity, R.id.ResultadoId));

        // The table button must start TabelaMilimetroPolegadaActivity.
        click(activity, R.id.TabelaMilimetrosPolegasId);
        assertEquals(TabelaMilimetroPolegadaActivity.class, started(activity));
    }

    @Test
    public void measureConverterEmptyInputAndClear() {
        Activity activity = start(ConverterMedidasActivity.class);
        // 10 × 1.34102 = 13.4102, the kW-to-HP factor.
        type(activity, R.id.valor9Id, "10");
        click(activity, R.id.Calcular9Id);
        assertEquals("13.4102 HP", text(activity, R.id.Resultado9Id));
        // Emptying the field and calculating again blanks the earlier result rather than keeping
        // it.
        type(activity, R.id.valor9Id, "");
        click(activity, R.id.Calcular9Id);
        assertEquals("", text(activity, R.id.Resultado9Id));

        // 328.084 ft/min / 3.28084 ft per metre = 100 m/min.
        type(activity, R.id.valor6Id, "328.084");
        click(activity, R.id.Calcular6Id);
        assertEquals("100 m/min", text(activity, R.id.Resultado6Id));
        // Apagar6Id clears only this converter's field and result.
        click(activity, R.id.Apagar6Id);
        assertEquals("", text(activity, R.id.valor6Id));
        assertEquals("", text(activity, R.id.Resultado6Id));
    }

    @Test
    public void angleConverter() {
        Activity activity = start(ConverterMedidasAngulosActivity.class);
        // The title comes from the ConversorDeAngulos string.
        assertEquals(string(R.string.ConversorDeAngulos), activity.getActionBar().getTitle());
        // 10.7° is 38520 seconds, which is 10 × 3600 + 42 × 60 + 0.
        type(activity, R.id.valor1Id, "10.7");
        click(activity, R.id.CalcularId);
        assertEquals("10° 42' 0\"", text(activity, R.id.ResultadoId));

        // 51 + 25/60 + 43/3600 = 51.428611, shown with four decimals.
        type(activity, R.id.valor2Id, "51");
        type(activity, R.id.valor3Id, "25");
        type(activity, R.id.valor4Id, "43");
        click(activity, R.id.Calcular2Id);
        assertEquals("51.4286°", text(activity, R.id.Resultado2Id));
    }

    @Test
    public void angleConverterEmptyInputAndClear() {
        Activity activity = start(ConverterMedidasAngulosActivity.class);
        // A first calculation fills the result, so the empty-input click must visibly blank it.
        type(activity, R.id.valor1Id, "30.5");
        click(activity, R.id.CalcularId);
        type(activity, R.id.valor1Id, "");
        click(activity, R.id.CalcularId);
        assertEquals("", text(activity, R.id.ResultadoId));

        // Seconds is left empty, so the result stays blank instead of treating the field as zero.
        type(activity, R.id.valor2Id, "30");
        type(activity, R.id.valor3Id, "30");
        click(activity, R.id.Calcular2Id);
        assertEquals("", text(activity, R.id.Resultado2Id));
        // With seconds filled the calculation runs, and then Apagar2Id must empty the fields and
        // the result.
        type(activity, R.id.valor4Id, "0");
        click(activity, R.id.Calcular2Id);
        click(activity, R.id.Apagar2Id);
        assertEquals("", text(activity, R.id.valor2Id));
        assertEquals("", text(activity, R.id.Resultado2Id));
    }
}
