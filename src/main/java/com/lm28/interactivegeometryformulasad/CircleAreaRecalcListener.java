/*
 * Click handler that ignores which view fired it and, on every click, calls solve() on the
 * CircleArea it was given at construction.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CircleAreaRecalcListener class
//------------------------------------------------------------------------
class CircleAreaRecalcListener implements View.OnClickListener
{
    final CircleArea area ;

    CircleAreaRecalcListener( CircleArea circleArea )
    {

        area = circleArea ;

    }

    @Override
    public void onClick( View view )
    {

        area.solve() ;

    }
}
