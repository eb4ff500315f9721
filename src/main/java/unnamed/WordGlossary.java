/*
 * Builds one fixed word-and-clue glossary as a single string when the class initializes, and keeps
 * it in a public static constant that callers read as WordGlossary.glossary. Each line pairs a
 * lowercase word with a short clue in the form "word: clue", and the list reads alphabetically
 * from abdomen to zoo. The text is written as five separate string chunks. Those chunks are
 * wrapped in a list and handed to CollectionUtils.joinToString with a newline argument, three
 * nulls and 62, and its result becomes the stored value. The class has no other state or methods.
 */
package unnamed;

/**
 * Serves only as a holder for the constant; being abstract, it is never instantiated, and the
 * glossary is reached statically. Inside each chunk, entries are joined with "\n", but the last
 * entry of a chunk has no trailing newline. Words on either side of a chunk break, such as cringe
 * and crinkle, therefore stay on separate lines only if the joining call puts a newline between
 * chunks. Splitting a line at its first colon and space separates the word from its clue. A clue
 * may contain escaped quotes or a "___" blank, as the ado and presto entries do.
 */
public abstract class WordGlossary {

    // Word list with short clues, one "word: clue" entry per line.
    public static final String glossary = CollectionUtils.joinToString(ListUtils.listOf(new String[]{
        "abdomen: Part of the body below the chest" + "\n" +
            "aboard: On the ship" + "\n" +
            "abreast: Side by side" + "\n" +
            "abridge: Shorten, as a book" + "\n" +
            "abroad: Overseas" + "\n" +
            "absence: Being away" + "\n" +
            "account: Bank arrangement" + "\n" +
            "ace: Top card in a deck" + "\n" +
            "acronym: NASA, for one" + "\n" +
            "act: Part of a play" + "\n" +
            "action: Deed, or what a director calls" + "\n" +
            "active: Busy and energetic" + "\n" +
            "actress: Stage performer" + "\n" +
            "add: Sum up" + "\n" +
            "adhere: Stick fast" + "\n" +
            "adjourn: Break off a meeting" + "\n" +
            "admiral: Fleet commander" + "\n" +
            "admire: Look up to" + "\n" +
            "ado: Fuss, in \"much ___ about nothing\"" + "\n" +
            "adroit: Deft" + "\n" +
            "advent: Arrival of something important" + "\n" +
            "adverse: Unfavourable" + "\n" +
            "aerial: Rooftop antenna" + "\n" +
            "age: Years lived" + "\n" +
            "agenda: Meeting's list of items" + "\n" +
            "ago: In the past" + "\n" +
            "aground: Stuck on a sandbank" + "\n" +
            "aid: Help" + "\n" +
            "ail: Be unwell" + "\n" +
            "ailment: Illness" + "\n" +
            "aim: Point a weapon" + "\n" +
            "air: What we breathe" + "\n" +
            "airline: Carrier with planes" + "\n" +
            "airport: Terminal for flights" + "\n" +
            "albeit: Even though" + "\n" +
            "ale: Pub beer" + "\n" +
            "algebra: Maths with x and y" + "\n" +
            "alimony: Payment after a divorce" + "\n" +
            "all: Every one" + "\n" +
            "allege: Claim without proof" + "\n" +
            "allergy: Hay fever, for one" + "\n" +
            "already: By now" + "\n" +
            "amateur: Unpaid enthusiast" + "\n" +
            "ambient: Surrounding, as noise" + "\n" +
            "amenity: Useful facility" + "\n" +
            "amnesia: Memory loss" + "\n" +
            "amnesty: Pardon for many" + "\n" +
            "amp: Guitarist's speaker, for short" + "\n" +
            "amplify: Make louder" + "\n" +
            "amulet: Lucky charm worn on a cord" + "\n" +
            "anarchy: Lawlessness" + "\n" +
            "anchor: Ship's hook to the seabed" + "\n" +
            "ancient: Very old" + "\n" +
            "and: Plus" + "\n" +
            "android: Humanlike robot" + "\n" +
            "angelic: Heavenly sweet" + "\n" +
            "animate: Bring to life" + "\n" +
            "anoint: Smear with holy oil" + "\n" +
            "another: One more" + "\n" +
            "ant: Picnic pest" + "\n" +
            "antique: Old collectable" + "\n" +
            "antler: Stag's branch" + "\n" +
            "any: Whichever" + "\n" +
            "apathy: Lack of interest" + "\n" +
            "ape: Mimic, or a gorilla" + "\n" +
            "apostle: One of the twelve disciples" + "\n" +
            "apparel: Garments" + "\n" +
            "appeal: Charm, or a plea to a higher court" + "\n" +
            "appear: Come into view" + "\n" +
            "apricot: Orange stone fruit" + "\n" +
            "apt: Fitting" + "\n" +
            "arable: Fit for crops" + "\n" +
            "arbiter: Judge in a dispute" + "\n" +
            "arc: Curve" + "\n" +
            "arcane: Known to few" + "\n" +
            "archery: Bow and arrow sport" + "\n" +
            "are: Exist, plurally" + "\n" +
            "arisen: Got up, as a matter" + "\n" +
            "ark: Noah's boat" + "\n" +
            "arm: Limb with an elbow" + "\n" +
            "armpit: Underarm hollow" + "\n" +
            "around: On every side" + "\n" +
            "arouse: Stir up" + "\n" +
            "arrest: Take into custody" + "\n" +
            "arsenic: Poisonous element" + "\n" +
            "art: Gallery display" + "\n" +
            "artful: Crafty and clever" + "\n" +
            "article: Newspaper piece" + "\n" +
            "artisan: Craftsperson" + "\n" +
            "artist: Painter" + "\n" +
            "ascent: Way up" + "\n" +
            "ascribe: Attribute" + "\n" +
            "ash: Fireplace residue" + "\n" +
            "ashore: On dry land" + "\n" +
            "ashtray: Smoker's dish" + "\n" +
            "ask: Put a question" + "\n" +
            "asleep: In the land of nod" + "\n" +
            "aspire: Aim high" + "\n" +
            "aspirin: Headache pill" + "\n" +
            "assert: State firmly" + "\n" +
            "astray: Off the right path" + "\n" +
            "astride: With a leg on each side" + "\n" +
            "astute: Shrewd in judgement" + "\n" +
            "ate: Had a meal" + "\n" +
            "attest: Bear witness" + "\n" +
            "attire: Formal clothing" + "\n" +
            "auction: Sale by bidding" + "\n" +
            "auditor: Accounts inspector" + "\n" +
            "augment: Add to" + "\n" +
            "avarice: Greed" + "\n" +
            "avenge: Pay back a wrong" + "\n" +
            "average: Mean" + "\n" +
            "averse: Opposed" + "\n" +
            "awe: Wonder" + "\n" +
            "awfully: Terribly" + "\n" +
            "aye: Yes, at sea" + "\n" +
            "bad: Not good" + "\n" +
            "bag: Sack" + "\n" +
            "ban: Prohibit" + "\n" +
            "bandage: Dressing for a wound" + "\n" +
            "baptism: Christening" + "\n" +
            "bar: Pub counter" + "\n" +
            "barely: Only just" + "\n" +
            "barley: Grain for malt" + "\n" +
            "barter: Trade without money" + "\n" +
            "basket: Wicker carrier" + "\n" +
            "bat: Flying mammal, or a club for hitting" + "\n" +
            "battery: Torch's power cell" + "\n" +
            "bay: Coastal inlet" + "\n" +
            "beaten: Defeated" + "\n" +
            "beaver: Dam-building rodent" + "\n" +
            "became: Turned into" + "\n" +
            "bed: Place to sleep" + "\n" +
            "bee: Honey maker" + "\n" +
            "beg: Plead" + "\n" +
            "beggar: Pauper asking for coins" + "\n" +
            "belated: Late in coming" + "\n" +
            "belfry: Bell tower" + "\n" +
            "bemoan: Lament" + "\n" +
            "beneath: Under" + "\n" +
            "bestial: Brutish" + "\n" +
            "bet: Wager" + "\n" +
            "betray: Double-cross" + "\n" +
            "bettor: Gambler at the races" + "\n" +
            "bib: Baby's mealtime cloth" + "\n" +
            "bid: Auction offer" + "\n" +
            "big: Large" + "\n" +
            "bin: Rubbish container" + "\n" +
            "bit: Small piece" + "\n" +
            "bitmap: Image stored pixel by pixel" + "\n" +
            "bladder: Organ that stores urine" + "\n" +
            "bleary: Blurry-eyed" + "\n" +
            "blithe: Carefree" + "\n" +
            "blogger: Online diarist" + "\n" +
            "blotter: Ink-soaking pad" + "\n" +
            "blouse: Woman's shirt" + "\n" +
            "blunder: Gaffe" + "\n" +
            "bluster: Bluff loudly" + "\n" +
            "boa: Feather scarf, or a constrictor" + "\n" +
            "bob: Short haircut" + "\n" +
            "bog: Marsh" + "\n" +
            "boggle: Baffle, as the mind" + "\n" +
            "bologna: Sausage in a sandwich" + "\n" +
            "boo: Jeer" + "\n" +
            "bootleg: Pirated recording" + "\n" +
            "bop: Light tap, or dance" + "\n" +
            "botany: Study of plants" + "\n" +
            "bottle: Wine container" + "\n" +
            "bought: Purchased" + "\n" +
            "boulder: Large rock" + "\n" +
            "bounty: Reward for a capture" + "\n" +
            "bow: Archer's weapon, or bend at the waist" + "\n" +
            "box: Carton" + "\n" +
            "boy: Lad" + "\n" +
            "bra: Supportive undergarment" + "\n" +
            "bracket: Shelf support, or a parenthesis" + "\n" +
            "braise: Brown and then stew slowly" + "\n" +
            "bravado: Swagger" + "\n" +
            "bravely: Courageously" + "\n" +
            "breach: Break, as a contract" + "\n" +
            "breadth: Width" + "\n" +
            "breast: Chicken cut, or chest" + "\n" +
            "breath: Gulp of air" + "\n" +
            "breathe: Inhale and exhale" + "\n" +
            "bridge: Span over a river" + "\n" +
            "bridle: Horse's headgear" + "\n" +
            "briefly: For a short time" + "\n" +
            "brigade: Fire crew" + "\n" +
            "brittle: Easily snapped" + "\n" +
            "brought: Fetched" + "\n" +
            "brutal: Savagely cruel" + "\n" +
            "bud: Flower before it opens" + "\n" +
            "bug: Insect" + "\n" +
            "bun: Sweet bread roll" + "\n" +
            "bundle: Bunch tied together" + "\n" +
            "buoyant: Able to float" + "\n" +
            "burden: Heavy load" + "\n" +
            "burgle: Break in and steal" + "\n" +
            "bus: Public coach" + "\n" +
            "bustle: Busy activity" + "\n" +
            "but: However" + "\n" +
            "butler: Head servant" + "\n" +
            "buy: Purchase" + "\n" +
            "bye: Farewell" + "\n" +
            "cab: Taxi" + "\n" +
            "cackle: Witch's laugh" + "\n" +
            "cad: Cheating rotter" + "\n" +
            "calico: Plain cotton cloth, or a patched cat" + "\n" +
            "calorie: Unit of food energy" + "\n" +
            "cam: Shaft part in an engine" + "\n" +
            "camera: Snapshot taker" + "\n" +
            "can: Tin" + "\n" +
            "canary: Yellow songbird" + "\n" +
            "cancel: Call off" + "\n" +
            "canine: Pointed tooth, or doggy" + "\n" +
            "cannot: Is unable to" + "\n" +
            "canopy: Covering over a bed or forest" + "\n" +
            "cap: Peaked hat" + "\n" +
            "capable: Competent" + "\n" +
            "capsule: Pill, or a spacecraft cabin" + "\n" +
            "captain: Ship's commander" + "\n" +
            "caption: Words under a photo" + "\n" +
            "captive: Prisoner of war" + "\n" +
            "captor: Kidnapper" + "\n" +
            "capture: Take prisoner" + "\n" +
            "car: Automobile" + "\n" +
            "caramel: Burnt-sugar toffee" + "\n" +
            "caress: Gentle stroke" + "\n" +
            "carouse: Drink and make merry" + "\n" +
            "carpet: Floor covering" + "\n" +
            "carrot: Orange root vegetable" + "\n" +
            "cartel: Price-fixing group" + "\n" +
            "carton: Milk box" + "\n" +
            "cartoon: Animated film" + "\n" +
            "cashier: Till operator" + "\n" +
            "castle: Fortress with a moat" + "\n" +
            "cat: Feline pet" + "\n" +
            "catnap: Short doze" + "\n" +
            "catnip: Herb that excites felines" + "\n" +
            "cattle: Herd of cows" + "\n" +
            "caution: Care" + "\n" +
            "caviar: Sturgeon roe" + "\n" +
            "caw: Crow's call" + "\n" +
            "cellar: Underground storeroom" + "\n" +
            "censor: Cut objectionable parts" + "\n" +
            "censure: Formal reprimand" + "\n" +
            "central: In the middle" + "\n" +
            "cereal: Breakfast flakes" + "\n" +
            "certain: Sure" + "\n" +
            "chalet: Alpine cabin" + "\n" +
            "chamber: Room, or a gun's bullet holder" + "\n" +
            "chapel: Small church" + "\n" +
            "chapter: Part of a book" + "\n" +
            "chaste: Pure and virtuous" + "\n" +
            "chasten: Humble by punishing" + "\n" +
            "chatter: Idle talk" + "\n" +
            "cheaply: At low cost" + "\n" +
            "cherry: Red stone fruit" + "\n" +
            "chipper: Bright and breezy" + "\n" +
            "cholera: Waterborne disease" + "\n" +
            "chopper: Helicopter, informally" + "\n" +
            "choral: For a choir" + "\n" +
            "chortle: Gleeful chuckle" + "\n" +
            "cinder: Burnt piece of coal" + "\n" +
            "cinema: Movie theatre" + "\n" +
            "cipher: Secret code" + "\n" +
            "cistern: Water tank" + "\n" +
            "clamber: Climb awkwardly" + "\n" +
            "clapper: Bell's tongue" + "\n" +
            "claret: Red Bordeaux wine" + "\n" +
            "clarify: Make clear" + "\n" +
            "clatter: Rattling noise" + "\n" +
            "clause: Part of a contract" + "\n" +
            "cleanse: Purify" + "\n" +
            "clearly: Obviously" + "\n" +
            "client: Customer" + "\n" +
            "climate: Weather over years" + "\n" +
            "climax: High point" + "\n" +
            "closure: Shutting down" + "\n" +
            "clothe: Put garments on" + "\n" +
            "cluster: Bunch" + "\n" +
            "clutter: Mess" + "\n" +
            "coarse: Rough in texture" + "\n" +
            "coarsen: Make rough" + "\n" +
            "cob: Corn core, or a male swan" + "\n" +
            "cod: Fish in batter" + "\n" +
            "coexist: Live side by side" + "\n" +
            "cog: Gear tooth" + "\n" +
            "cogent: Convincing" + "\n" +
            "collage: Picture of glued scraps" + "\n" +
            "collate: Gather and arrange" + "\n" +
            "collide: Crash" + "\n" +
            "collie: Sheepdog" + "\n" +
            "combine: Harvester, or merge" + "\n" +
            "comical: Funny" + "\n" +
            "comment: Remark" + "\n" +
            "company: Business, or guests" + "\n" +
            "compel: Force" + "\n" +
            "compile: Put together" + "\n" +
            "con: Swindle" + "\n" +
            "conceal: Hide" + "\n" +
            "concede: Admit defeat" + "\n" +
            "conceit: Vanity" + "\n" +
            "concert: Musical performance" + "\n" +
            "concise: Brief" + "\n" +
            "concord: Harmony" + "\n" +
            "condor: Huge Andean vulture" + "\n" +
            "confer: Discuss" + "\n" +
            "confirm: Make sure" + "\n" +
            "congeal: Thicken, as fat" + "\n" +
            "congest: Clog" + "\n" +
            "conical: Cone-shaped" + "\n" +
            "conifer: Pine, for one" + "\n" +
            "consent: Agreement" + "\n" +
            "console: Comfort, or a games machine" + "\n" +
            "consul: Diplomat in a foreign city" + "\n" +
            "consult: Seek advice from" + "\n" +
            "contain: Hold" + "\n" +
            "contend: Argue a point" + "\n" +
            "contort: Twist, as a gymnast's body" + "\n" +
            "convert: Change, or a new believer" + "\n" +
            "coo: Dove's sound" + "\n" +
            "cop: Police officer" + "\n" +
            "copper: Penny metal" + "\n" +
            "cordon: Line of police" + "\n" +
            "cornea: Clear front of the eye" + "\n" +
            "cornet: Brass instrument, or an ice cream cone" + "\n" +
            "corrode: Rust away" + "\n" +
            "corsage: Flowers worn at the wrist" + "\n" +
            "costume: Fancy dress" + "\n" +
            "cot: Infant's sleeping place" + "\n" +
            "cotton: Fluffy plant fibre" + "\n" +
            "cougar: Big cat of the Rockies" + "\n" +
            "counsel: Advice" + "\n" +
            "country: Nation" + "\n" +
            "county: Shire" + "\n" +
            "courage: Bravery" + "\n" +
            "course: Path, or part of a meal" + "\n" +
            "cousin: Aunt's child" + "\n" +
            "covert: Secret" + "\n" +
            "cow: Dairy animal" + "\n" +
            "coy: Bashful" + "\n" +
            "crackle: Fire's sound" + "\n" +
            "cradle: Rocking crib" + "\n" +
            "crafty: Sly and artful" + "\n" +
            "crayon: Coloured wax stick" + "\n" +
            "create: Make" + "\n" +
            "creator: Maker" + "\n" +
            "credit: Recognition, or a loan" + "\n" +
            "cringe: Wince with embarrassment",
        "crinkle: Wrinkle" + "\n" +
            "crisply: Sharply" + "\n" +
            "crispy: Crunchy" + "\n" +
            "croquet: Lawn game with hoops" + "\n" +
            "crudely: Roughly" + "\n" +
            "crumble: Fruit pudding with a crumbly top" + "\n" +
            "crumple: Crush into creases" + "\n" +
            "crusade: Holy war, or a campaign" + "\n" +
            "cry: Weep" + "\n" +
            "cub: Young bear" + "\n" +
            "cue: Pool stick, or prompt" + "\n" +
            "cup: Mug" + "\n" +
            "cur: Mongrel" + "\n" +
            "curator: Museum keeper" + "\n" +
            "curdle: Turn sour, as milk" + "\n" +
            "current: Present, or a flow" + "\n" +
            "curtail: Cut short" + "\n" +
            "cushion: Sofa pillow" + "\n" +
            "custom: Tradition" + "\n" +
            "cut: Slice" + "\n" +
            "cutlet: Small chop of meat" + "\n" +
            "cutter: Small, fast ship" + "\n" +
            "dab: Light touch" + "\n" +
            "dad: Father" + "\n" +
            "dam: Beaver's barrier" + "\n" +
            "damsel: Maiden" + "\n" +
            "dangle: Hang and swing" + "\n" +
            "dapper: Smartly dressed man" + "\n" +
            "day: Twenty-four hours" + "\n" +
            "dearly: Very much" + "\n" +
            "dearth: Shortage" + "\n" +
            "debate: Formal argument" + "\n" +
            "decent: Respectable" + "\n" +
            "decibel: Unit of loudness" + "\n" +
            "decimal: Based on ten" + "\n" +
            "declare: Announce" + "\n" +
            "default: Fail to pay" + "\n" +
            "defeat: Beat" + "\n" +
            "defect: Flaw" + "\n" +
            "defiant: Rebellious" + "\n" +
            "deflate: Let the air out" + "\n" +
            "deflect: Turn aside" + "\n" +
            "deform: Twist out of shape" + "\n" +
            "defrost: Thaw" + "\n" +
            "degrade: Debase" + "\n" +
            "deliver: Bring to the door" + "\n" +
            "demean: Degrade" + "\n" +
            "den: Lion's lair" + "\n" +
            "depict: Portray" + "\n" +
            "deport: Expel from a country" + "\n" +
            "depose: Remove from the throne" + "\n" +
            "deposit: Down payment" + "\n" +
            "deprive: Withhold from" + "\n" +
            "derail: Knock off track" + "\n" +
            "derange: Drive mad" + "\n" +
            "derive: Obtain from a source" + "\n" +
            "descent: Way down" + "\n" +
            "desert: Sahara, for one" + "\n" +
            "design: Plan, or a pattern" + "\n" +
            "desire: Longing" + "\n" +
            "desist: Cease" + "\n" +
            "desktop: Computer on a desk" + "\n" +
            "despair: Hopelessness" + "\n" +
            "despot: Tyrant" + "\n" +
            "dessert: Pudding" + "\n" +
            "destroy: Wreck" + "\n" +
            "detail: Small particular" + "\n" +
            "detain: Hold back" + "\n" +
            "deviant: Departing from the norm" + "\n" +
            "devise: Invent" + "\n" +
            "devoid: Entirely lacking" + "\n" +
            "devour: Eat greedily" + "\n" +
            "dew: Morning moisture" + "\n" +
            "dialect: Regional speech" + "\n" +
            "diamond: Hardest gem" + "\n" +
            "diaper: Nappy, in America" + "\n" +
            "diction: Clarity of speech" + "\n" +
            "did: Carried out" + "\n" +
            "die: Cube with spots" + "\n" +
            "dietary: Of what we eat" + "\n" +
            "dig: Use a spade" + "\n" +
            "dilate: Widen, as a pupil" + "\n" +
            "dim: Faintly lit" + "\n" +
            "dimmer: Light switch with a dial" + "\n" +
            "din: Loud clamour" + "\n" +
            "dip: Quick swim, or a party sauce" + "\n" +
            "direct: Straight" + "\n" +
            "disarm: Take weapons from" + "\n" +
            "discern: Perceive" + "\n" +
            "dismal: Bleak" + "\n" +
            "dispute: Disagreement over terms" + "\n" +
            "disrupt: Interrupt" + "\n" +
            "dissect: Cut up for study" + "\n" +
            "dissent: Disagreement" + "\n" +
            "disuse: Neglect" + "\n" +
            "diverge: Branch off" + "\n" +
            "diverse: Varied" + "\n" +
            "divert: Reroute" + "\n" +
            "docile: Easily led" + "\n" +
            "doe: Female deer" + "\n" +
            "dog: Canine pet" + "\n" +
            "domain: Realm" + "\n" +
            "don: Put on" + "\n" +
            "doorman: Hotel's greeter" + "\n" +
            "dormant: Inactive, as a volcano" + "\n" +
            "dot: Full stop" + "\n" +
            "double: Twice as much" + "\n" +
            "dragon: Fire-breathing beast" + "\n" +
            "drapery: Curtains" + "\n" +
            "dreary: Dull and depressing" + "\n" +
            "dredge: Scoop up from the riverbed" + "\n" +
            "dribble: Drool, or a footballer's skill" + "\n" +
            "drivel: Nonsense" + "\n" +
            "dropout: One who quits school" + "\n" +
            "drought: Long dry spell" + "\n" +
            "dry: Not wet" + "\n" +
            "dualism: Twofold view of things" + "\n" +
            "dub: Give a nickname" + "\n" +
            "dud: Failure" + "\n" +
            "due: Owed" + "\n" +
            "dug: Excavated" + "\n" +
            "dungeon: Castle prison" + "\n" +
            "duo: Pair" + "\n" +
            "duress: Coercion" + "\n" +
            "dye: Hair colouring" + "\n" +
            "eagerly: Keenly" + "\n" +
            "ear: Organ of hearing" + "\n" +
            "eardrum: Membrane in the ear" + "\n" +
            "earmark: Set aside" + "\n" +
            "earshot: Hearing range" + "\n" +
            "earthly: Worldly" + "\n" +
            "earthy: Down to earth" + "\n" +
            "eastern: Oriental" + "\n" +
            "eat: Dine" + "\n" +
            "ebb: Recede, as the tide" + "\n" +
            "eclipse: Sun blocked by the moon" + "\n" +
            "edible: Fit to eat" + "\n" +
            "edition: Version of a book" + "\n" +
            "eel: Slippery fish" + "\n" +
            "effort: Exertion" + "\n" +
            "egg: Breakfast item laid by a hen" + "\n" +
            "ego: Self-image" + "\n" +
            "eighty: Four score" + "\n" +
            "either: One or the other" + "\n" +
            "eke: Scrape, with \"out\"" + "\n" +
            "elapse: Pass, as time" + "\n" +
            "elastic: Stretchy" + "\n" +
            "elation: Great joy" + "\n" +
            "elegant: Graceful" + "\n" +
            "elf: Santa's helper" + "\n" +
            "elitism: Snobbery of the few" + "\n" +
            "elk: Large deer" + "\n" +
            "elm: Shade tree" + "\n" +
            "embrace: Hug" + "\n" +
            "emerald: Green gem" + "\n" +
            "emotion: Feeling" + "\n" +
            "emotive: Stirring feelings" + "\n" +
            "empire: Realm of an emperor" + "\n" +
            "emulate: Copy an idol" + "\n" +
            "enable: Make possible" + "\n" +
            "encase: Enclose" + "\n" +
            "encode: Put into cipher" + "\n" +
            "encore: Another song, please" + "\n" +
            "end: Finish" + "\n" +
            "endear: Make beloved" + "\n" +
            "endive: Salad leaf" + "\n" +
            "endless: Infinite" + "\n" +
            "endorse: Sign the back of a cheque" + "\n" +
            "enforce: Impose" + "\n" +
            "engrave: Carve into metal" + "\n" +
            "engross: Absorb completely" + "\n" +
            "enigma: Mystery" + "\n" +
            "enlarge: Make bigger" + "\n" +
            "enlist: Join up" + "\n" +
            "enmity: Hostility" + "\n" +
            "enough: Sufficient" + "\n" +
            "enrage: Infuriate" + "\n" +
            "ensure: Make certain" + "\n" +
            "entail: Involve" + "\n" +
            "entice: Tempt with bait" + "\n" +
            "entire: Whole" + "\n" +
            "entitle: Give a right to" + "\n" +
            "entrant: One taking part in a contest" + "\n" +
            "entrap: Catch out" + "\n" +
            "entropy: Measure of disorder" + "\n" +
            "entrust: Hand over in confidence" + "\n" +
            "episode: Instalment of a series" + "\n" +
            "epsilon: Greek E" + "\n" +
            "equator: Earth's waistline" + "\n" +
            "equity: Fairness, or a share's value" + "\n" +
            "era: Age" + "\n" +
            "erosion: Wearing away" + "\n" +
            "err: Make a mistake" + "\n" +
            "errant: Straying" + "\n" +
            "eternal: Everlasting" + "\n" +
            "ethical: Morally right" + "\n" +
            "ethnic: Of a cultural group" + "\n" +
            "eve: Night before" + "\n" +
            "evident: Obvious" + "\n" +
            "evolve: Develop gradually" + "\n" +
            "ewe: Female sheep" + "\n" +
            "exclaim: Cry out" + "\n" +
            "exotic: From a far-off land" + "\n" +
            "exploit: Make use of unfairly" + "\n" +
            "eye: Organ of sight" + "\n" +
            "faction: Splinter group" + "\n" +
            "factor: Contributing element" + "\n" +
            "factory: Plant with an assembly line" + "\n" +
            "faculty: Ability, or university staff" + "\n" +
            "fad: Passing fashion" + "\n" +
            "faintly: Weakly" + "\n" +
            "fairly: Justly, or quite" + "\n" +
            "falsely: Untruthfully" + "\n" +
            "falter: Waver" + "\n" +
            "family: Parents and children" + "\n" +
            "fan: Supporter" + "\n" +
            "far: Distant" + "\n" +
            "farther: More distant" + "\n" +
            "father: Male parent" + "\n" +
            "fatten: Feed up" + "\n" +
            "faulty: Defective" + "\n" +
            "fearful: Afraid" + "\n" +
            "feather: Plume" + "\n" +
            "feature: Distinctive part" + "\n" +
            "fed: Gave a meal to" + "\n" +
            "fee: Charge" + "\n" +
            "fen: Marshland" + "\n" +
            "fertile: Fruitful" + "\n" +
            "festoon: Decorate with garlands" + "\n" +
            "feudal: Of lords and serfs" + "\n" +
            "few: Not many" + "\n" +
            "fez: Tasselled hat" + "\n" +
            "fib: Little lie" + "\n" +
            "fidget: Squirm" + "\n" +
            "fidgety: Restless" + "\n" +
            "fig: Fruit with seeds, often dried" + "\n" +
            "figure: Number, or shape" + "\n" +
            "filter: Coffee strainer" + "\n" +
            "filthy: Very dirty" + "\n" +
            "fin: Shark's dorsal part" + "\n" +
            "finale: Closing act" + "\n" +
            "finance: Money matters" + "\n" +
            "finger: Ring wearer" + "\n" +
            "fir: Evergreen tree" + "\n" +
            "fireman: Firefighter" + "\n" +
            "fit: Healthy" + "\n" +
            "fitness: Good health" + "\n" +
            "fix: Repair" + "\n" +
            "flatten: Press flat" + "\n" +
            "flatter: Praise insincerely" + "\n" +
            "fleshy: Meaty" + "\n" +
            "flight: Plane trip" + "\n" +
            "flighty: Fickle" + "\n" +
            "flipper: Seal's limb" + "\n" +
            "flu: Winter illness" + "\n" +
            "fluent: Speaking smoothly" + "\n" +
            "fluster: Get in a tizzy" + "\n" +
            "flutter: Flap" + "\n" +
            "fly: Buzzing insect" + "\n" +
            "flyover: Road over a road" + "\n" +
            "foe: Enemy" + "\n" +
            "fog: Thick mist" + "\n" +
            "foliage: Leaves" + "\n" +
            "for: In favour of" + "\n" +
            "forage: Search for food" + "\n" +
            "forceps: Surgeon's tongs" + "\n" +
            "forearm: Arm below the elbow" + "\n" +
            "forego: Go before" + "\n" +
            "foreign: From abroad" + "\n" +
            "forfeit: Give up as a penalty" + "\n" +
            "forgave: Pardoned" + "\n" +
            "forgone: Given up" + "\n" +
            "formal: Black-tie, say" + "\n" +
            "formula: Recipe in chemistry" + "\n" +
            "foster: Raise another's child" + "\n" +
            "fox: Sly animal" + "\n" +
            "frailty: Weakness" + "\n" +
            "freedom: Liberty" + "\n" +
            "freight: Goods carried by train" + "\n" +
            "freshly: Newly" + "\n" +
            "fretful: Anxious" + "\n" +
            "fright: Scare" + "\n" +
            "fringe: Edge, or hair over the forehead" + "\n" +
            "fry: Cook in oil" + "\n" +
            "fun: Enjoyment" + "\n" +
            "fur: Animal's coat" + "\n" +
            "furtive: Sneaky" + "\n" +
            "gab: Chatter" + "\n" +
            "gag: Comedian's line" + "\n" +
            "gallery: Art museum" + "\n" +
            "galley: Ship's kitchen" + "\n" +
            "gander: Male goose, or a look" + "\n" +
            "gap: Opening" + "\n" +
            "garage: Car shelter" + "\n" +
            "garbage: Trash" + "\n" +
            "garble: Muddle a message" + "\n" +
            "garden: Flower plot" + "\n" +
            "garish: Gaudy" + "\n" +
            "garlic: Pungent bulb" + "\n" +
            "garment: Article of clothing" + "\n" +
            "garnet: Dark red gem" + "\n" +
            "garnish: Decorate a dish" + "\n" +
            "gas: Vapour, or what a stove burns" + "\n" +
            "gastric: Of the stomach" + "\n" +
            "gazelle: Graceful antelope" + "\n" +
            "gel: Hair goo" + "\n" +
            "gelatin: Jelly's setting agent" + "\n" +
            "gem: Jewel" + "\n" +
            "gender: Male or female" + "\n" +
            "general: Army officer, or widespread" + "\n" +
            "generic: Unbranded" + "\n" +
            "genetic: Of genes" + "\n" +
            "genial: Friendly" + "\n" +
            "gentile: Not Jewish" + "\n" +
            "gentle: Mild" + "\n" +
            "gently: With a light touch" + "\n" +
            "get: Obtain" + "\n" +
            "gig: Band's booking" + "\n" +
            "gin: Juniper spirit" + "\n" +
            "girdle: Belt, or a corset" + "\n" +
            "glacier: River of ice" + "\n" +
            "gladden: Cheer up" + "\n" +
            "glance: Quick look" + "\n" +
            "glibly: With smooth insincerity" + "\n" +
            "glimpse: Brief look" + "\n" +
            "glisten: Shine wetly" + "\n" +
            "glitter: Sparkle" + "\n" +
            "gnu: Wildebeest" + "\n" +
            "goalie: Net minder" + "\n" +
            "goblet: Wine glass with a stem" + "\n" +
            "god: Deity" + "\n" +
            "godsend: Blessing" + "\n" +
            "gondola: Venetian boat" + "\n" +
            "goo: Gunk" + "\n" +
            "got: Received" + "\n" +
            "gourmet: Food connoisseur" + "\n" +
            "granite: Hard igneous rock" + "\n" +
            "granule: Small grain" + "\n" +
            "gratify: Please" + "\n" +
            "gravel: Small stones" + "\n" +
            "gravely: Seriously" + "\n" +
            "greatly: To a great degree" + "\n" +
            "gremlin: Mischievous goblin" + "\n" +
            "griddle: Flat cooking plate" + "\n" +
            "grieve: Mourn" + "\n" +
            "grimace: Pull a face" + "\n" +
            "grouch: Grump" + "\n" +
            "grouchy: Grumpy" + "\n" +
            "ground: Earth, or minced" + "\n" +
            "grouse: Game bird, or complain" + "\n" +
            "growth: Increase" + "\n" +
            "grumble: Moan" + "\n" +
            "guilty: To blame" + "\n" +
            "gum: Chewing treat" + "\n" +
            "gut: Belly" + "\n" +
            "guy: Fellow" + "\n" +
            "gym: Workout spot" + "\n" +
            "gyrate: Spin round" + "\n" +
            "had: Owned" + "\n" +
            "hag: Witch" + "\n" +
            "ham: Cured pork" + "\n" +
            "hamlet: Small village" + "\n" +
            "hamster: Pet that runs on a wheel" + "\n" +
            "hangout: Favourite haunt" + "\n" +
            "hapless: Unlucky" + "\n" +
            "harden: Set solid" + "\n" +
            "harpist: Angelic musician, traditionally" + "\n" +
            "harpoon: Whaling spear" + "\n" +
            "harshly: Severely" + "\n" +
            "harvest: Crop gathering" + "\n" +
            "has: Owns" + "\n" +
            "hassle: Bother" + "\n" +
            "hasten: Speed up" + "\n" +
            "hat: Headwear" + "\n" +
            "hatchet: Small axe" + "\n" +
            "hay: Dried grass" + "\n" +
            "health: Wellbeing" + "\n" +
            "healthy: Well" + "\n" +
            "hearten: Encourage" + "\n" +
            "hearty: Warm and generous" + "\n" +
            "hem: Skirt's edge",
        "hen: Female chicken" + "\n" +
            "her: That woman" + "\n" +
            "hereby: By this means" + "\n" +
            "herein: In this document" + "\n" +
            "heretic: Dissenter from doctrine" + "\n" +
            "heroine: Female lead" + "\n" +
            "hew: Chop with an axe" + "\n" +
            "hid: Concealed" + "\n" +
            "him: That man" + "\n" +
            "hip: Joint below the waist" + "\n" +
            "his: Belonging to him" + "\n" +
            "hit: Strike" + "\n" +
            "hoarse: Husky-voiced" + "\n" +
            "hoe: Garden tool" + "\n" +
            "hog: Pig" + "\n" +
            "holster: Gun's case" + "\n" +
            "hop: Jump on one leg" + "\n" +
            "hopper: Funnel for grain" + "\n" +
            "hornet: Large wasp" + "\n" +
            "hostel: Backpacker's lodging" + "\n" +
            "hostile: Unfriendly" + "\n" +
            "hot: Very warm" + "\n" +
            "hourly: Every sixty minutes" + "\n" +
            "how: In what way" + "\n" +
            "hub: Centre of a wheel" + "\n" +
            "hue: Colour" + "\n" +
            "hug: Embrace" + "\n" +
            "hum: Sing with closed lips" + "\n" +
            "humanly: As far as people can" + "\n" +
            "hustle: Bustle, or hurry along" + "\n" +
            "hut: Shack" + "\n" +
            "hymnal: Church songbook" + "\n" +
            "ice: Frozen water" + "\n" +
            "icy: Frozen over" + "\n" +
            "ignore: Take no notice of" + "\n" +
            "ilk: Kind or sort" + "\n" +
            "ill: Sick" + "\n" +
            "imagery: Pictures in words" + "\n" +
            "imagine: Picture in the mind" + "\n" +
            "imp: Little devil" + "\n" +
            "impart: Pass on, as knowledge" + "\n" +
            "implant: Insert surgically" + "\n" +
            "impose: Inflict" + "\n" +
            "impound: Seize, as a car" + "\n" +
            "impress: Wow" + "\n" +
            "impulse: Sudden urge" + "\n" +
            "impure: Contaminated" + "\n" +
            "incisor: Front tooth" + "\n" +
            "include: Contain" + "\n" +
            "income: Earnings" + "\n" +
            "indict: Formally accuse" + "\n" +
            "induce: Bring on" + "\n" +
            "inertia: Resistance to change" + "\n" +
            "infamy: Notoriety" + "\n" +
            "infest: Overrun, as pests" + "\n" +
            "inflame: Make angrier" + "\n" +
            "inflate: Blow up" + "\n" +
            "inform: Tell" + "\n" +
            "ingest: Swallow" + "\n" +
            "injure: Hurt" + "\n" +
            "ink: Pen fluid" + "\n" +
            "inlaid: Set into a surface" + "\n" +
            "inmate: Prisoner" + "\n" +
            "inn: Country pub with rooms" + "\n" +
            "innate: Inborn" + "\n" +
            "inquest: Coroner's inquiry" + "\n" +
            "insect: Six-legged creature" + "\n" +
            "insert: Put in" + "\n" +
            "inspect: Examine closely" + "\n" +
            "instead: In place of that" + "\n" +
            "instep: Arch of the foot" + "\n" +
            "insult: Slight" + "\n" +
            "insure: Cover against loss" + "\n" +
            "integer: Whole number" + "\n" +
            "intense: Extreme" + "\n" +
            "intrude: Barge in" + "\n" +
            "invade: Attack and occupy" + "\n" +
            "invalid: Not valid" + "\n" +
            "inverse: Opposite" + "\n" +
            "invert: Turn upside down" + "\n" +
            "invest: Put money into" + "\n" +
            "invoice: Bill" + "\n" +
            "iodine: Antiseptic element" + "\n" +
            "ion: Charged atom" + "\n" +
            "ire: Anger" + "\n" +
            "irk: Rub the wrong way" + "\n" +
            "ironic: Opposite of what is expected" + "\n" +
            "island: Land surrounded by sea" + "\n" +
            "iterate: Repeat" + "\n" +
            "its: Belonging to it" + "\n" +
            "ivy: Climbing plant" + "\n" +
            "jab: Quick punch" + "\n" +
            "jam: Fruit spread" + "\n" +
            "janitor: Caretaker" + "\n" +
            "jar: Glass container" + "\n" +
            "jaw: Chin's bone" + "\n" +
            "jay: Noisy bird" + "\n" +
            "jet: Fast plane" + "\n" +
            "jig: Irish folk dance" + "\n" +
            "job: Occupation" + "\n" +
            "jog: Run slowly" + "\n" +
            "jot: Scribble down" + "\n" +
            "joy: Delight" + "\n" +
            "jug: Pitcher" + "\n" +
            "juniper: Gin berry shrub" + "\n" +
            "jut: Stick out" + "\n" +
            "karate: Martial art of chops and kicks" + "\n" +
            "keg: Beer barrel" + "\n" +
            "key: Lock opener" + "\n" +
            "kid: Child" + "\n" +
            "kin: Relatives" + "\n" +
            "kindred: Related" + "\n" +
            "kipper: Smoked herring" + "\n" +
            "kit: Gear" + "\n" +
            "kitchen: Cooking room" + "\n" +
            "kitten: Young cat" + "\n" +
            "lab: Science room" + "\n" +
            "lad: Young man" + "\n" +
            "ladder: Climbing steps" + "\n" +
            "lag: Fall behind" + "\n" +
            "lagoon: Shallow coastal lake" + "\n" +
            "lament: Mourn aloud" + "\n" +
            "lantern: Portable lamp" + "\n" +
            "lap: Circuit of a track" + "\n" +
            "larceny: Theft" + "\n" +
            "largely: Mostly" + "\n" +
            "latent: Hidden, but there" + "\n" +
            "latrine: Camp toilet" + "\n" +
            "lattice: Criss-cross frame" + "\n" +
            "launder: Wash and iron" + "\n" +
            "lavish: Extravagant" + "\n" +
            "law: Statute" + "\n" +
            "lawful: Legal" + "\n" +
            "lawyer: Solicitor" + "\n" +
            "lax: Slack" + "\n" +
            "lay: Set down" + "\n" +
            "leather: Tanned hide" + "\n" +
            "lectern: Reading stand" + "\n" +
            "led: Guided" + "\n" +
            "lee: Sheltered side" + "\n" +
            "leg: Limb with a knee" + "\n" +
            "legally: Within the law" + "\n" +
            "legibly: Readably" + "\n" +
            "length: Extent end to end" + "\n" +
            "lengthy: Long and drawn out" + "\n" +
            "leopard: Spotted big cat" + "\n" +
            "leotard: Dancer's one-piece" + "\n" +
            "leprosy: Ancient skin disease" + "\n" +
            "lessen: Reduce" + "\n" +
            "lesson: Class at school" + "\n" +
            "let: Allow" + "\n" +
            "letter: Postal message" + "\n" +
            "liable: Responsible in law" + "\n" +
            "liberal: Generous, or open-minded" + "\n" +
            "license: Authorise" + "\n" +
            "lid: Top of a pot" + "\n" +
            "lie: Untruth" + "\n" +
            "lighten: Brighten" + "\n" +
            "lineage: Ancestry" + "\n" +
            "linear: In a straight line" + "\n" +
            "linger: Stay on" + "\n" +
            "linkage: Connection" + "\n" +
            "lioness: Female big cat of the pride" + "\n" +
            "lip: Mouth's edge" + "\n" +
            "listen: Pay attention with your ears" + "\n" +
            "lit: Burning" + "\n" +
            "litany: Long, dreary list" + "\n" +
            "literal: Word for word" + "\n" +
            "litter: Rubbish, or a batch of puppies" + "\n" +
            "liturgy: Form of worship" + "\n" +
            "lob: High throw" + "\n" +
            "locale: Setting" + "\n" +
            "locate: Find" + "\n" +
            "locust: Swarming grasshopper" + "\n" +
            "log: Piece of firewood" + "\n" +
            "logger: Lumberjack" + "\n" +
            "loosen: Slacken" + "\n" +
            "lop: Chop off" + "\n" +
            "lot: Auction item, or plenty" + "\n" +
            "low: Not high" + "\n" +
            "lug: Haul" + "\n" +
            "lumber: Timber" + "\n" +
            "lye: Soap-making alkali" + "\n" +
            "macabre: Gruesome" + "\n" +
            "machine: Mechanical device" + "\n" +
            "mad: Angry" + "\n" +
            "magenta: Purplish red" + "\n" +
            "magnate: Business tycoon" + "\n" +
            "magnet: Fridge sticker that attracts iron" + "\n" +
            "magnify: Enlarge with a lens" + "\n" +
            "mainly: For the most part" + "\n" +
            "majesty: Royal grandeur" + "\n" +
            "malice: Ill will" + "\n" +
            "man: Adult male" + "\n" +
            "manage: Cope, or run a business" + "\n" +
            "mandate: Official order" + "\n" +
            "manner: Way of behaving" + "\n" +
            "mantel: Shelf above a fireplace" + "\n" +
            "mantle: Cloak, or a role taken on" + "\n" +
            "manure: Farmyard fertiliser" + "\n" +
            "map: Atlas page" + "\n" +
            "mar: Spoil" + "\n" +
            "marble: Statue stone, or a glass ball" + "\n" +
            "margin: Edge of a page" + "\n" +
            "marine: Of the sea" + "\n" +
            "maroon: Brownish red, or strand on an island" + "\n" +
            "martin: Swallow's cousin" + "\n" +
            "marvel: Something amazing" + "\n" +
            "mascot: Team's lucky symbol" + "\n" +
            "masonry: Stonework" + "\n" +
            "mastery: Command of a skill" + "\n" +
            "mat: Doormat, or a yoga pad" + "\n" +
            "matron: Senior nurse" + "\n" +
            "mature: Fully developed" + "\n" +
            "may: Spring month" + "\n" +
            "meander: Wind like a river" + "\n" +
            "measure: Gauge" + "\n" +
            "medical: Of medicine" + "\n" +
            "megaton: Explosive force of a million tons of TNT" + "\n" +
            "melodic: Tuneful" + "\n" +
            "memento: Keepsake" + "\n" +
            "men: Gentlemen" + "\n" +
            "menial: Lowly, as a chore" + "\n" +
            "mental: Of the mind" + "\n" +
            "menthol: Minty compound" + "\n" +
            "mentor: Wise guide" + "\n" +
            "mermaid: Half woman, half fish" + "\n" +
            "met: Encountered" + "\n" +
            "meteor: Shooting star" + "\n" +
            "mew: Kitten's cry" + "\n" +
            "migrant: Seasonal worker on the move" + "\n" +
            "migrate: Fly south for winter" + "\n" +
            "mineral: Quartz, for one" + "\n" +
            "mingle: Mix at a party" + "\n" +
            "miracle: Wonder from on high" + "\n" +
            "mirage: Desert illusion" + "\n" +
            "miserly: Penny-pinching" + "\n" +
            "misery: Wretchedness" + "\n" +
            "mislaid: Lost for a while" + "\n" +
            "mislead: Deceive" + "\n" +
            "misled: Led astray" + "\n" +
            "misread: Take the wrong way" + "\n" +
            "misuse: Abuse" + "\n" +
            "mitten: Glove without fingers" + "\n" +
            "mix: Blend" + "\n" +
            "mob: Unruly crowd" + "\n" +
            "mod: Sixties fashion follower" + "\n" +
            "molten: Melted, as lava" + "\n" +
            "moment: Split second" + "\n" +
            "monarch: King or queen" + "\n" +
            "monitor: Computer screen" + "\n" +
            "monster: Ogre" + "\n" +
            "moo: Cow's call" + "\n" +
            "mop: Floor cleaner" + "\n" +
            "morale: Team spirit" + "\n" +
            "motion: Movement" + "\n" +
            "motive: Reason behind a crime" + "\n" +
            "mow: Cut the grass" + "\n" +
            "mud: Wet dirt" + "\n" +
            "mug: Coffee cup" + "\n" +
            "mum: Mother, or silent" + "\n" +
            "mutant: Product of a genetic change" + "\n" +
            "myriad: Countless" + "\n" +
            "nab: Catch" + "\n" +
            "nag: Pester" + "\n" +
            "naivety: Innocence" + "\n" +
            "nap: Short sleep" + "\n" +
            "narrate: Tell a story" + "\n" +
            "nastily: Spitefully" + "\n" +
            "nation: Country" + "\n" +
            "native: Born there" + "\n" +
            "nature: Wildlife and landscape" + "\n" +
            "nay: No vote" + "\n" +
            "nearly: Almost" + "\n" +
            "neatly: Tidily" + "\n" +
            "necktie: Knotted neckwear" + "\n" +
            "nectar: Bee's sweet drink" + "\n" +
            "negate: Cancel out" + "\n" +
            "neglect: Fail to look after" + "\n" +
            "neither: Not one nor the other" + "\n" +
            "net: Fishing mesh" + "\n" +
            "nether: Lower" + "\n" +
            "nettle: Stinging weed" + "\n" +
            "neural: Of the nerves" + "\n" +
            "neuron: Nerve cell" + "\n" +
            "neuter: Neither male nor female" + "\n" +
            "neutral: Impartial" + "\n" +
            "neutron: Uncharged particle" + "\n" +
            "new: Fresh" + "\n" +
            "newborn: Baby" + "\n" +
            "nickel: Five-cent coin" + "\n" +
            "nightly: Every evening" + "\n" +
            "nil: Zero" + "\n" +
            "nip: Small bite" + "\n" +
            "nit: Louse egg" + "\n" +
            "nitrate: Fertiliser salt" + "\n" +
            "nod: Agree without words" + "\n" +
            "nomadic: Wandering" + "\n" +
            "nor: Neither's partner" + "\n" +
            "nostril: Nose opening" + "\n" +
            "not: In no way" + "\n" +
            "notably: Especially" + "\n" +
            "notice: Spot, or a sign on a board" + "\n" +
            "nougat: Chewy sweet with nuts" + "\n" +
            "nourish: Feed" + "\n" +
            "novice: Beginner" + "\n" +
            "now: At this moment" + "\n" +
            "nuance: Subtle shade of meaning" + "\n" +
            "nuclear: Atomic" + "\n" +
            "numeral: Figure" + "\n" +
            "nun: Convent sister" + "\n" +
            "nuptial: Of a wedding" + "\n" +
            "nurture: Bring up" + "\n" +
            "nut: Acorn, say" + "\n" +
            "nutmeg: Spice for eggnog" + "\n" +
            "oaf: Clumsy lout" + "\n" +
            "oak: Acorn tree" + "\n" +
            "oar: Rowing blade" + "\n" +
            "oblong: Rectangle" + "\n" +
            "obscure: Little known" + "\n" +
            "odd: Not even" + "\n" +
            "ode: Lyric poem" + "\n" +
            "off: Not on" + "\n" +
            "ohm: Unit of resistance" + "\n" +
            "oil: Crude, from a well" + "\n" +
            "old: Aged" + "\n" +
            "one: Single unit" + "\n" +
            "onrush: Surge forward" + "\n" +
            "operate: Run, or perform surgery" + "\n" +
            "oppose: Resist" + "\n" +
            "opt: Make a choice" + "\n" +
            "option: Choice" + "\n" +
            "oracle: Prophet at Delphi" + "\n" +
            "oration: Formal speech" + "\n" +
            "orator: Public speaker" + "\n" +
            "oratory: Art of public speaking" + "\n" +
            "orbital: Of a planet's path" + "\n" +
            "ordain: Make a priest" + "\n" +
            "ordeal: Painful experience" + "\n" +
            "ore: Mined rock" + "\n" +
            "orient: Get one's bearings" + "\n" +
            "ornate: Elaborately decorated" + "\n" +
            "our: Belonging to us" + "\n" +
            "out: Not in" + "\n" +
            "outcry: Public protest" + "\n" +
            "outlaw: Bandit" + "\n" +
            "outlive: Survive longer than" + "\n" +
            "outran: Was faster than" + "\n" +
            "outrun: Leave behind in a race" + "\n" +
            "outside: Outdoors" + "\n" +
            "outward: External" + "\n" +
            "overdid: Went too far" + "\n" +
            "overdue: Past its due date" + "\n" +
            "overlap: Partly cover" + "\n" +
            "overlay: Covering layer" + "\n" +
            "overlie: Lie on top of" + "\n" +
            "overly: Too" + "\n" +
            "overtly: Openly" + "\n" +
            "owe: Be in debt" + "\n" +
            "owl: Night hunter that hoots" + "\n" +
            "own: Possess" + "\n" +
            "oyster: Pearl's shell" + "\n" +
            "pad: Notebook" + "\n" +
            "pal: Friend" + "\n" +
            "palace: Royal residence" + "\n" +
            "palate: Roof of the mouth, or taste" + "\n" +
            "pallor: Paleness" + "\n" +
            "pan: Frying vessel" + "\n" +
            "panther: Black leopard" + "\n" +
            "par: Golf standard" + "\n" +
            "parable: Moral story" + "\n" +
            "parcel: Package" + "\n" +
            "parent: Mother or father" + "\n" +
            "parish: Church district" + "\n" +
            "parole: Early release from prison" + "\n" +
            "parrot: Talking bird" + "\n" +
            "parsley: Curly green herb",
        "parsnip: Pale root vegetable" + "\n" +
            "parson: Vicar" + "\n" +
            "partake: Join in" + "\n" +
            "partner: Spouse, or business associate" + "\n" +
            "pastel: Soft shade" + "\n" +
            "pastor: Minister" + "\n" +
            "pat: Gentle tap" + "\n" +
            "patent: Inventor's protection" + "\n" +
            "pathway: Track" + "\n" +
            "patient: Tolerant, or a doctor's case" + "\n" +
            "patter: Rapid talk, or light taps" + "\n" +
            "pattern: Design" + "\n" +
            "paunch: Pot belly" + "\n" +
            "paunchy: Pot-bellied" + "\n" +
            "paw: Dog's foot" + "\n" +
            "pay: Wages" + "\n" +
            "payroll: List of employees' wages" + "\n" +
            "pea: Small green pod veg" + "\n" +
            "peanut: Groundnut" + "\n" +
            "pedant: Stickler for details" + "\n" +
            "peg: Clothes clip" + "\n" +
            "pelican: Bird with a pouched bill" + "\n" +
            "pen: Writing tool" + "\n" +
            "penalty: Punishment, or a spot kick" + "\n" +
            "pencil: Drawing tool" + "\n" +
            "pendant: Necklace ornament" + "\n" +
            "pep: Energy" + "\n" +
            "per: For each" + "\n" +
            "percent: Out of a hundred" + "\n" +
            "perform: Act on stage" + "\n" +
            "perhaps: Maybe" + "\n" +
            "period: Stretch of time" + "\n" +
            "perish: Die" + "\n" +
            "permit: Licence" + "\n" +
            "persist: Keep going" + "\n" +
            "person: Human being" + "\n" +
            "persona: Public image" + "\n" +
            "pertain: Relate" + "\n" +
            "peruse: Read through" + "\n" +
            "pet: Animal companion" + "\n" +
            "petrol: Car fuel" + "\n" +
            "petunia: Trumpet-shaped garden flower" + "\n" +
            "pew: Church bench" + "\n" +
            "photon: Particle of light" + "\n" +
            "phrase: Group of words" + "\n" +
            "pickle: Gherkin, or a jam" + "\n" +
            "pie: Pastry dish" + "\n" +
            "pierce: Puncture" + "\n" +
            "pig: Sty dweller" + "\n" +
            "pilfer: Steal small items" + "\n" +
            "pin: Sewing needle's cousin" + "\n" +
            "pioneer: Trailblazer" + "\n" +
            "piracy: Robbery at sea" + "\n" +
            "pirate: Buccaneer" + "\n" +
            "pit: Fruit stone" + "\n" +
            "placate: Pacify" + "\n" +
            "plaice: Flat fish" + "\n" +
            "planet: Mars, for one" + "\n" +
            "plaster: Wall coating, or a sticking dressing" + "\n" +
            "plateau: Tableland" + "\n" +
            "platter: Large serving plate" + "\n" +
            "please: Magic word" + "\n" +
            "plenty: Abundance" + "\n" +
            "pliable: Bendy" + "\n" +
            "pliant: Flexible" + "\n" +
            "plotter: Schemer" + "\n" +
            "plumage: Bird's feathers" + "\n" +
            "plummet: Plunge" + "\n" +
            "ply: Thickness of yarn" + "\n" +
            "pod: Pea case" + "\n" +
            "podium: Winner's platform" + "\n" +
            "poetry: Verse as an art" + "\n" +
            "polemic: Fierce attack in words" + "\n" +
            "police: Officers of the law" + "\n" +
            "polite: Courteous" + "\n" +
            "pop: Burst" + "\n" +
            "poplar: Tall, slender tree" + "\n" +
            "popular: Well liked" + "\n" +
            "portend: Foreshadow" + "\n" +
            "portent: Omen" + "\n" +
            "portion: Helping" + "\n" +
            "portly: Stout" + "\n" +
            "portray: Depict" + "\n" +
            "postal: Of the mail" + "\n" +
            "posture: Bearing" + "\n" +
            "pot: Cooking vessel" + "\n" +
            "potent: Powerful" + "\n" +
            "potion: Magic drink" + "\n" +
            "potter: Clay worker" + "\n" +
            "pottery: Ceramics" + "\n" +
            "poultry: Chickens and ducks" + "\n" +
            "poverty: Want" + "\n" +
            "powder: Fine dust" + "\n" +
            "powdery: Like dust" + "\n" +
            "prairie: Grassland" + "\n" +
            "praise: Compliment" + "\n" +
            "prattle: Chatter foolishly" + "\n" +
            "preach: Deliver a sermon" + "\n" +
            "precise: Exact" + "\n" +
            "predict: Forecast" + "\n" +
            "premier: First minister" + "\n" +
            "premise: Basis of an argument" + "\n" +
            "premium: Insurance payment" + "\n" +
            "prepaid: Paid in advance" + "\n" +
            "present: Gift, or here now" + "\n" +
            "preside: Chair a meeting" + "\n" +
            "presto: Hey ___! (magician's word)" + "\n" +
            "presume: Take for granted" + "\n" +
            "pretend: Make believe" + "\n" +
            "pretty: Attractive" + "\n" +
            "prevent: Stop from happening" + "\n" +
            "preview: Sneak peek" + "\n" +
            "prickle: Thorn" + "\n" +
            "primate: Ape or monkey" + "\n" +
            "privacy: Seclusion" + "\n" +
            "private: Personal" + "\n" +
            "pro: Expert" + "\n" +
            "process: Procedure" + "\n" +
            "procure: Get hold of" + "\n" +
            "produce: Fruit and vegetables" + "\n" +
            "profile: Side view" + "\n" +
            "promise: Pledge" + "\n" +
            "prophet: Seer" + "\n" +
            "propose: Pop the question" + "\n" +
            "protect: Guard" + "\n" +
            "protein: Nutrient in eggs and meat" + "\n" +
            "protest: Demonstration" + "\n" +
            "proton: Positive particle" + "\n" +
            "provide: Supply" + "\n" +
            "pry: Snoop" + "\n" +
            "pub: Bar" + "\n" +
            "pulsate: Throb" + "\n" +
            "pummel: Pound with fists" + "\n" +
            "pun: Wordplay" + "\n" +
            "pup: Baby seal or dog" + "\n" +
            "purpose: Aim" + "\n" +
            "put: Place" + "\n" +
            "pyramid: Egyptian tomb" + "\n" +
            "python: Big snake" + "\n" +
            "quaint: Charmingly old-fashioned" + "\n" +
            "queasy: Nauseous" + "\n" +
            "quietly: Softly" + "\n" +
            "rabies: Disease from a mad dog's bite" + "\n" +
            "racial: Of a race" + "\n" +
            "racket: Tennis bat, or din" + "\n" +
            "radial: Like spokes" + "\n" +
            "radiate: Give off, as heat" + "\n" +
            "radical: Root and branch" + "\n" +
            "raffle: Prize draw" + "\n" +
            "rag: Old cloth" + "\n" +
            "ragtime: Syncopated piano style" + "\n" +
            "raisin: Dried grape" + "\n" +
            "ram: Male sheep" + "\n" +
            "ramble: Country walk" + "\n" +
            "ran: Sprinted" + "\n" +
            "random: By chance" + "\n" +
            "ransom: Kidnapper's demand" + "\n" +
            "rap: Sharp knock" + "\n" +
            "rapport: Close understanding" + "\n" +
            "rashly: Without thinking" + "\n" +
            "rat: Rodent" + "\n" +
            "ratify: Formally approve" + "\n" +
            "ration: Fixed allowance" + "\n" +
            "rattle: Baby's noisy toy" + "\n" +
            "ravage: Lay waste" + "\n" +
            "ravine: Gorge" + "\n" +
            "raw: Uncooked" + "\n" +
            "ray: Beam of light" + "\n" +
            "reactor: Nuclear plant's core" + "\n" +
            "readily: Willingly" + "\n" +
            "realism: Practical outlook" + "\n" +
            "realist: Pragmatist" + "\n" +
            "reality: Things as they are" + "\n" +
            "really: Truly" + "\n" +
            "reason: Cause" + "\n" +
            "rebate: Partial refund" + "\n" +
            "rebound: Bounce back" + "\n" +
            "rebuild: Construct again" + "\n" +
            "rebuilt: Constructed again" + "\n" +
            "recall: Remember" + "\n" +
            "recant: Take back a statement" + "\n" +
            "receipt: Proof of purchase" + "\n" +
            "recent: Not long ago" + "\n" +
            "recipe: Cook's instructions" + "\n" +
            "recital: Solo concert" + "\n" +
            "recite: Say from memory" + "\n" +
            "reclaim: Take back" + "\n" +
            "recluse: Hermit" + "\n" +
            "recoil: Flinch back" + "\n" +
            "record: Vinyl disc" + "\n" +
            "recount: Narrate, or count again" + "\n" +
            "recoup: Get back, as losses" + "\n" +
            "rector: Parish priest, or a college head" + "\n" +
            "red: Colour of blood" + "\n" +
            "redhead: Ginger-haired person" + "\n" +
            "redone: Done over" + "\n" +
            "redraft: Write again" + "\n" +
            "reform: Improve" + "\n" +
            "refute: Disprove" + "\n" +
            "regain: Get back" + "\n" +
            "regale: Entertain with stories" + "\n" +
            "regalia: Royal insignia" + "\n" +
            "regatta: Boat race meeting" + "\n" +
            "regent: Ruler for a young king" + "\n" +
            "regime: Government" + "\n" +
            "regimen: Regular routine" + "\n" +
            "region: District" + "\n" +
            "relapse: Fall back into illness" + "\n" +
            "relate: Tell, or connect" + "\n" +
            "release: Set free" + "\n" +
            "relent: Give in" + "\n" +
            "reliant: Dependent" + "\n" +
            "relief: Ease from pain" + "\n" +
            "relieve: Ease" + "\n" +
            "relish: Enjoy, or a condiment" + "\n" +
            "relive: Experience again" + "\n" +
            "reload: Fill with ammunition again" + "\n" +
            "remade: Made over again" + "\n" +
            "remain: Stay" + "\n" +
            "remark: Comment" + "\n" +
            "remiss: Negligent" + "\n" +
            "remnant: Leftover" + "\n" +
            "remote: TV controller" + "\n" +
            "removal: Taking away" + "\n" +
            "rename: Call by a new title" + "\n" +
            "renown: Fame" + "\n" +
            "rental: Hired car, say" + "\n" +
            "reopen: Unlock for business again" + "\n" +
            "repaid: Paid back" + "\n" +
            "repair: Mend" + "\n" +
            "repeal: Revoke, as a law" + "\n" +
            "repeat: Rerun on TV" + "\n" +
            "repent: Feel sorry for sins" + "\n" +
            "replace: Put in place of" + "\n" +
            "replay: Play again" + "\n" +
            "replica: Copy" + "\n" +
            "reptile: Snake or lizard" + "\n" +
            "repulse: Disgust, or drive back" + "\n" +
            "resale: Selling second-hand" + "\n" +
            "rescind: Cancel, as a law" + "\n" +
            "rescue: Save" + "\n" +
            "resent: Begrudge" + "\n" +
            "reside: Make one's home" + "\n" +
            "residue: Remainder" + "\n" +
            "resign: Quit a job" + "\n" +
            "resist: Fight against" + "\n" +
            "resort: Holiday spot" + "\n" +
            "respect: Esteem" + "\n" +
            "respite: Breather" + "\n" +
            "respond: React" + "\n" +
            "restart: Reboot" + "\n" +
            "restful: Calm" + "\n" +
            "restive: Fidgety" + "\n" +
            "restore: Bring back" + "\n" +
            "result: Outcome" + "\n" +
            "resume: Carry on" + "\n" +
            "retail: Shop selling" + "\n" +
            "retain: Keep" + "\n" +
            "rethink: Reconsider" + "\n" +
            "retina: Eye's light-sensitive layer" + "\n" +
            "retire: Stop working for good" + "\n" +
            "retort: Witty comeback" + "\n" +
            "retrace: Go back over" + "\n" +
            "return: Come back" + "\n" +
            "reunion: Gathering of old friends" + "\n" +
            "reunite: Bring together again" + "\n" +
            "rev: Gun an engine" + "\n" +
            "revamp: Overhaul" + "\n" +
            "reveal: Disclose" + "\n" +
            "review: Critic's piece" + "\n" +
            "revile: Abuse verbally" + "\n" +
            "revise: Study again for an exam" + "\n" +
            "revisit: Go back to" + "\n" +
            "revolt: Uprising" + "\n" +
            "revolve: Turn on an axis" + "\n" +
            "rewrite: Edit heavily" + "\n" +
            "rib: Chest bone" + "\n" +
            "rickety: Shaky" + "\n" +
            "rid: Free" + "\n" +
            "ridden: Sat astride" + "\n" +
            "riddle: Puzzle question" + "\n" +
            "rig: Oil platform" + "\n" +
            "rim: Edge of a cup" + "\n" +
            "ringlet: Curl of hair" + "\n" +
            "riotous: Unruly" + "\n" +
            "rip: Tear" + "\n" +
            "riposte: Quick reply" + "\n" +
            "ripple: Small wave" + "\n" +
            "ritual: Solemn ceremony" + "\n" +
            "rob: Steal from" + "\n" +
            "rod: Fishing pole" + "\n" +
            "rodent: Mouse or rat" + "\n" +
            "roe: Fish eggs" + "\n" +
            "romance: Love affair" + "\n" +
            "roster: Duty list" + "\n" +
            "rotary: Turning" + "\n" +
            "rotund: Round and plump" + "\n" +
            "rotunda: Domed building" + "\n" +
            "roughen: Make coarse" + "\n" +
            "roughly: About" + "\n" +
            "routine: Regular practice" + "\n" +
            "row: Use oars" + "\n" +
            "rub: Massage" + "\n" +
            "rudely: Impolitely" + "\n" +
            "rue: Regret" + "\n" +
            "ruffian: Thug" + "\n" +
            "ruffle: Mess up, as hair" + "\n" +
            "rug: Small carpet" + "\n" +
            "rum: Pirate's spirit" + "\n" +
            "rumble: Low thunder sound" + "\n" +
            "rumple: Crease" + "\n" +
            "run: Sprint" + "\n" +
            "runaway: Fugitive" + "\n" +
            "runway: Plane's strip" + "\n" +
            "rustle: Sound of dry leaves" + "\n" +
            "rut: Groove, or a dull routine" + "\n" +
            "rye: Grain for whisky" + "\n" +
            "sacred: Holy" + "\n" +
            "sad: Unhappy" + "\n" +
            "safely: Without harm" + "\n" +
            "sag: Sink in the middle" + "\n" +
            "saintly: Virtuous" + "\n" +
            "salient: Most noticeable" + "\n" +
            "sallow: Sickly yellow, as skin" + "\n" +
            "salute: Military greeting" + "\n" +
            "salvage: Rescue from a wreck" + "\n" +
            "sandal: Open shoe" + "\n" +
            "sanity: Soundness of mind" + "\n" +
            "sap: Tree fluid" + "\n" +
            "sapling: Young tree" + "\n" +
            "sardine: Tinned fish" + "\n" +
            "sat: Was seated" + "\n" +
            "satchel: School bag" + "\n" +
            "satire: Mockery in print" + "\n" +
            "saunter: Leisurely walk" + "\n" +
            "saw: Carpenter's cutter" + "\n" +
            "say: Speak" + "\n" +
            "scandal: Shocking affair" + "\n" +
            "scarlet: Bright red" + "\n" +
            "scenic: Picturesque" + "\n" +
            "scholar: Academic" + "\n" +
            "scourge: Bane" + "\n" +
            "scratch: Itch's relief" + "\n" +
            "screen: Monitor" + "\n" +
            "scribe: Writer of manuscripts" + "\n" +
            "scruple: Moral qualm" + "\n" +
            "scuttle: Scurry, or sink on purpose" + "\n" +
            "scythe: Grim Reaper's blade" + "\n" +
            "sea: Ocean" + "\n" +
            "seaman: Sailor" + "\n" +
            "seaport: Harbour town" + "\n" +
            "search: Hunt" + "\n" +
            "seclude: Shut away" + "\n" +
            "secret: Hush-hush" + "\n" +
            "section: Segment" + "\n" +
            "secular: Not religious" + "\n" +
            "secure: Safe" + "\n" +
            "seduce: Lead astray" + "\n" +
            "see: Look at" + "\n" +
            "seminar: Discussion class" + "\n" +
            "senate: Upper house" + "\n" +
            "senator: Member of the upper house" + "\n" +
            "senior: Elder" + "\n" +
            "sensor: Detector" + "\n" +
            "sensory: Of the senses" + "\n" +
            "sensual: Pleasing the senses" + "\n" +
            "sentry: Guard on duty" + "\n" +
            "sequin: Shiny spangle" + "\n" +
            "serial: In instalments" + "\n" +
            "sermon: Preacher's talk" + "\n" +
            "serpent: Snake" + "\n" +
            "servant: Domestic help" + "\n" +
            "service: Church ceremony, or tennis opener" + "\n" +
            "servile: Slavish" + "\n" +
            "set: Tennis unit, or a matched group" + "\n" +
            "setback: Step backwards in progress",
        "settle: Resolve" + "\n" +
            "several: Some" + "\n" +
            "sew: Stitch" + "\n" +
            "shadow: Dark outline cast by the sun" + "\n" +
            "shadowy: Dim and vague" + "\n" +
            "shallow: Not deep" + "\n" +
            "sharpen: Hone" + "\n" +
            "sharply: Abruptly" + "\n" +
            "shatter: Smash" + "\n" +
            "she: That woman, as subject" + "\n" +
            "sheath: Sword's case" + "\n" +
            "sheathe: Put back in the scabbard" + "\n" +
            "shimmer: Gleam softly" + "\n" +
            "shingle: Pebbly beach" + "\n" +
            "shorten: Cut down" + "\n" +
            "shrivel: Wither" + "\n" +
            "shutter: Window cover, or a camera part" + "\n" +
            "shuttle: Spacecraft, or a loom part" + "\n" +
            "shy: Timid" + "\n" +
            "signal: Sign" + "\n" +
            "silence: Quiet" + "\n" +
            "silent: Without a sound" + "\n" +
            "silken: Smooth and soft" + "\n" +
            "silver: Second-place metal" + "\n" +
            "silvery: Like moonlight" + "\n" +
            "simile: \"As busy as a bee,\" for example" + "\n" +
            "simmer: Cook just below the boil" + "\n" +
            "simple: Easy" + "\n" +
            "sin: Wrongdoing" + "\n" +
            "sincere: Heartfelt" + "\n" +
            "single: Unmarried" + "\n" +
            "sip: Small drink" + "\n" +
            "sir: Knight's title" + "\n" +
            "sister: Female sibling" + "\n" +
            "sit: Take a seat" + "\n" +
            "situate: Locate" + "\n" +
            "six: Half a dozen" + "\n" +
            "sketch: Rough drawing" + "\n" +
            "sketchy: Rough" + "\n" +
            "ski: Snow runner" + "\n" +
            "skipper: Captain" + "\n" +
            "sky: Blue overhead" + "\n" +
            "skyline: Horizon of rooftops" + "\n" +
            "slavish: Copied without thought" + "\n" +
            "sleigh: Santa's sled" + "\n" +
            "slipper: Bedroom shoe" + "\n" +
            "slither: Slide like a snake" + "\n" +
            "sliver: Thin slice" + "\n" +
            "slumber: Sleep" + "\n" +
            "sly: Crafty" + "\n" +
            "smidgen: Wee bit" + "\n" +
            "smitten: Infatuated" + "\n" +
            "snatch: Grab quickly" + "\n" +
            "snippet: Fragment of news" + "\n" +
            "sob: Cry noisily" + "\n" +
            "social: Sociable" + "\n" +
            "sod: Turf" + "\n" +
            "sodden: Soaked through" + "\n" +
            "soften: Make less hard" + "\n" +
            "soluble: Dissolvable" + "\n" +
            "solvent: Able to pay debts" + "\n" +
            "son: Male child" + "\n" +
            "sonnet: Fourteen-line poem" + "\n" +
            "soprano: Highest voice" + "\n" +
            "sorely: Badly" + "\n" +
            "sought: Looked for" + "\n" +
            "source: Origin" + "\n" +
            "sow: Plant seeds" + "\n" +
            "spa: Health resort" + "\n" +
            "spaniel: Floppy-eared dog" + "\n" +
            "spatter: Splash" + "\n" +
            "special: Exceptional" + "\n" +
            "spider: Web spinner" + "\n" +
            "spinal: Of the backbone" + "\n" +
            "splash: Spatter" + "\n" +
            "splice: Join, as rope" + "\n" +
            "sprain: Twisted ankle" + "\n" +
            "spread: Butter, say" + "\n" +
            "spring: Season of blossom" + "\n" +
            "springy: Bouncy" + "\n" +
            "sprout: Brussels veg" + "\n" +
            "spruce: Neat and trim" + "\n" +
            "spy: Secret agent" + "\n" +
            "squeak: Mouse's sound" + "\n" +
            "squeaky: High-pitched" + "\n" +
            "squint: Narrow one's eyes" + "\n" +
            "stable: Horse's home" + "\n" +
            "stammer: Stutter" + "\n" +
            "stance: Position" + "\n" +
            "staple: Basic food, or office fastener" + "\n" +
            "starch: Potato's carb" + "\n" +
            "starchy: Stiff and formal" + "\n" +
            "startle: Make jump" + "\n" +
            "starve: Go hungry" + "\n" +
            "statue: Sculpture" + "\n" +
            "stature: Height" + "\n" +
            "statute: Written law" + "\n" +
            "staunch: Loyal" + "\n" +
            "steamy: Misty with heat" + "\n" +
            "stencil: Cut-out template" + "\n" +
            "stereo: Sound system" + "\n" +
            "sternly: Strictly" + "\n" +
            "stiffen: Tense" + "\n" +
            "stingy: Miserly" + "\n" +
            "stoical: Uncomplaining" + "\n" +
            "stolen: Nicked" + "\n" +
            "stomach: Tum" + "\n" +
            "stopper: Bottle plug" + "\n" +
            "strain: Stretch too far" + "\n" +
            "strait: Narrow channel of water" + "\n" +
            "strange: Odd" + "\n" +
            "stream: Brook" + "\n" +
            "street: Road" + "\n" +
            "strewn: Scattered about" + "\n" +
            "stride: Long step" + "\n" +
            "string: Twine" + "\n" +
            "stringy: Fibrous" + "\n" +
            "stripe: Band of colour" + "\n" +
            "strive: Try hard" + "\n" +
            "striven: Tried hard" + "\n" +
            "strode: Walked with long steps" + "\n" +
            "stubble: Short beard growth" + "\n" +
            "studio: Artist's workroom" + "\n" +
            "stumble: Trip" + "\n" +
            "stupor: Dazed state" + "\n" +
            "sub: Undersea boat, for short" + "\n" +
            "sublet: Rent out again" + "\n" +
            "subside: Die down" + "\n" +
            "subtle: Not obvious" + "\n" +
            "suction: Vacuum's pull" + "\n" +
            "sue: Take to court" + "\n" +
            "suitor: Wooer" + "\n" +
            "sum: Total" + "\n" +
            "sun: Daytime star" + "\n" +
            "sundial: Shadow clock" + "\n" +
            "sunlit: Bright with sunshine" + "\n" +
            "sunrise: Daybreak" + "\n" +
            "supper: Evening meal" + "\n" +
            "support: Prop up" + "\n" +
            "supreme: Highest" + "\n" +
            "surgeon: Operating doctor" + "\n" +
            "surmise: Guess" + "\n" +
            "surname: Family name" + "\n" +
            "swallow: Gulp" + "\n" +
            "swarthy: Dark-skinned" + "\n" +
            "syringe: Needle for injections" + "\n" +
            "tab: Bill at a bar" + "\n" +
            "tag: Label" + "\n" +
            "tailor: Suit maker" + "\n" +
            "talent: Gift" + "\n" +
            "tan: Bronze from the sun" + "\n" +
            "tandem: Bicycle for two" + "\n" +
            "tangent: Digression" + "\n" +
            "tangle: Knot" + "\n" +
            "tanner: Leather worker" + "\n" +
            "tantrum: Fit of temper" + "\n" +
            "tap: Faucet" + "\n" +
            "tar: Road surface goo" + "\n" +
            "target: Bullseye" + "\n" +
            "tariff: Import duty" + "\n" +
            "tarnish: Dull, as silver" + "\n" +
            "tavern: Inn" + "\n" +
            "tax: Levy" + "\n" +
            "tea: Cuppa" + "\n" +
            "teacup: Storm in a ___" + "\n" +
            "tearful: Weepy" + "\n" +
            "tedious: Boring" + "\n" +
            "tee: Golf ball's perch" + "\n" +
            "teenage: Adolescent" + "\n" +
            "ten: Number of toes" + "\n" +
            "tenable: Defensible" + "\n" +
            "tenant: Renter" + "\n" +
            "tendon: Achilles is one" + "\n" +
            "tendril: Curling shoot" + "\n" +
            "tennis: Wimbledon sport" + "\n" +
            "tension: Strain" + "\n" +
            "tenure: Time in office" + "\n" +
            "terrace: Patio" + "\n" +
            "terrain: Ground" + "\n" +
            "tetanus: Lockjaw" + "\n" +
            "thatch: Straw roof" + "\n" +
            "the: Definite article" + "\n" +
            "theorem: Proven proposition" + "\n" +
            "therapy: Treatment" + "\n" +
            "thereby: By that means" + "\n" +
            "therein: In that place" + "\n" +
            "thereon: On that" + "\n" +
            "thermal: Of heat" + "\n" +
            "thicken: Make denser" + "\n" +
            "thicket: Dense undergrowth" + "\n" +
            "thimble: Sewer's finger guard" + "\n" +
            "thinly: Sparsely" + "\n" +
            "though: Even so" + "\n" +
            "thought: Idea" + "\n" +
            "thread: Cotton for sewing" + "\n" +
            "threat: Menace" + "\n" +
            "thrice: Three times" + "\n" +
            "throne: Royal seat" + "\n" +
            "through: From end to end" + "\n" +
            "thrust: Forceful shove" + "\n" +
            "ticket: Admission pass" + "\n" +
            "tickle: Make giggle" + "\n" +
            "tie: Neckwear" + "\n" +
            "tin: Can" + "\n" +
            "tinder: Kindling" + "\n" +
            "tingle: Prickle" + "\n" +
            "tinker: Fiddle with" + "\n" +
            "tinkle: Bell's sound" + "\n" +
            "tinsel: Christmas glitter" + "\n" +
            "tip: Gratuity" + "\n" +
            "tirade: Angry rant" + "\n" +
            "toe: Foot digit" + "\n" +
            "toenail: Clipping on the foot" + "\n" +
            "ton: Heavy weight" + "\n" +
            "tongue: Taster in the mouth" + "\n" +
            "tonsil: Throat gland" + "\n" +
            "too: Also" + "\n" +
            "top: Highest point" + "\n" +
            "torment: Agony" + "\n" +
            "torpedo: Submarine's missile" + "\n" +
            "torque: Twisting force" + "\n" +
            "torrent: Downpour" + "\n" +
            "tot: Toddler" + "\n" +
            "toucan: Bird with a big bill" + "\n" +
            "toughen: Strengthen" + "\n" +
            "tourist: Sightseer" + "\n" +
            "tow: Pull a car" + "\n" +
            "toward: In the direction of" + "\n" +
            "toy: Plaything" + "\n" +
            "tractor: Farm vehicle" + "\n" +
            "traffic: Cars on the road" + "\n" +
            "trainee: Apprentice" + "\n" +
            "trance: Hypnotic state" + "\n" +
            "transit: Passage" + "\n" +
            "trapeze: Circus swing" + "\n" +
            "trashy: Cheap and nasty" + "\n" +
            "trauma: Emotional shock" + "\n" +
            "treacle: Golden syrup" + "\n" +
            "treason: Betrayal of one's country" + "\n" +
            "treaty: Peace accord" + "\n" +
            "treble: Triple, or a high voice" + "\n" +
            "tremble: Quiver" + "\n" +
            "trestle: Table support" + "\n" +
            "tribal: Of a clan" + "\n" +
            "trickle: Thin flow" + "\n" +
            "tricky: Hard to handle" + "\n" +
            "trifle: Custard dessert" + "\n" +
            "trinket: Bauble" + "\n" +
            "triple: Threefold" + "\n" +
            "triplet: One of three born together" + "\n" +
            "trivia: Minor facts" + "\n" +
            "trivial: Unimportant" + "\n" +
            "trodden: Walked on" + "\n" +
            "trouble: Difficulty" + "\n" +
            "trough: Pigs' feeding box" + "\n" +
            "trounce: Defeat soundly" + "\n" +
            "troupe: Company of actors" + "\n" +
            "trouser: Pocket, as money" + "\n" +
            "truant: School skipper" + "\n" +
            "truffle: Chocolate, or a prized fungus" + "\n" +
            "trustee: Guardian of a fund" + "\n" +
            "try: Attempt" + "\n" +
            "tub: Bath" + "\n" +
            "tubular: Shaped like a pipe" + "\n" +
            "tug: Pull hard" + "\n" +
            "tumble: Fall head over heels" + "\n" +
            "tundra: Treeless Arctic plain" + "\n" +
            "tuneful: Musical" + "\n" +
            "tureen: Soup bowl" + "\n" +
            "turnout: Attendance" + "\n" +
            "turret: Small tower" + "\n" +
            "turtle: Shelled reptile" + "\n" +
            "twinkle: Sparkle like a star" + "\n" +
            "two: One plus one" + "\n" +
            "typhoon: Pacific hurricane" + "\n" +
            "umpire: Referee" + "\n" +
            "unblock: Clear" + "\n" +
            "unclean: Soiled" + "\n" +
            "unclear: Vague" + "\n" +
            "undergo: Experience" + "\n" +
            "undone: Unfastened" + "\n" +
            "undress: Strip" + "\n" +
            "unearth: Dig up" + "\n" +
            "unfair: Unjust" + "\n" +
            "unheard: Not listened to" + "\n" +
            "uniform: Regulation outfit" + "\n" +
            "unless: Except if" + "\n" +
            "unlock: Open with a key" + "\n" +
            "unravel: Solve, as a mystery" + "\n" +
            "unread: Not yet perused" + "\n" +
            "unreal: Imaginary" + "\n" +
            "unrest: Disturbance" + "\n" +
            "unsaid: Not spoken" + "\n" +
            "unseat: Throw from the saddle" + "\n" +
            "untrue: False" + "\n" +
            "unwary: Off guard" + "\n" +
            "uproot: Pull up by the roots" + "\n" +
            "upside: Good side" + "\n" +
            "urn: Vase for ashes" + "\n" +
            "use: Put to work" + "\n" +
            "utensil: Kitchen tool" + "\n" +
            "utterly: Totally" + "\n" +
            "vampire: Bloodsucking count" + "\n" +
            "van: Delivery vehicle" + "\n" +
            "vanish: Disappear" + "\n" +
            "vanity: Conceit" + "\n" +
            "varnish: Glossy finish" + "\n" +
            "vat: Large tank" + "\n" +
            "vector: Quantity with direction" + "\n" +
            "venture: Risky undertaking" + "\n" +
            "verbal: Said aloud" + "\n" +
            "verdict: Jury's decision" + "\n" +
            "version: Account" + "\n" +
            "vet: Animal doctor" + "\n" +
            "veteran: Old soldier" + "\n" +
            "vex: Irritate" + "\n" +
            "via: By way of" + "\n" +
            "vie: Compete" + "\n" +
            "vinegar: Sour condiment" + "\n" +
            "vintage: Year of a wine" + "\n" +
            "violate: Break, as a rule" + "\n" +
            "violent: Brutal" + "\n" +
            "violet: Purple flower" + "\n" +
            "virtual: Not physical" + "\n" +
            "virtue: Goodness" + "\n" +
            "vow: Solemn promise" + "\n" +
            "wad: Bundle of notes" + "\n" +
            "wag: Shake a tail" + "\n" +
            "walkout: Union action" + "\n" +
            "wallow: Roll in mud" + "\n" +
            "wan: Pale" + "\n" +
            "was: Existed" + "\n" +
            "wax: Candle material" + "\n" +
            "way: Path" + "\n" +
            "wealth: Riches" + "\n" +
            "wealthy: Rich" + "\n" +
            "wearily: Tiredly" + "\n" +
            "weather: Forecast topic" + "\n" +
            "web: Spider's trap" + "\n" +
            "wed: Marry" + "\n" +
            "wee: Tiny" + "\n" +
            "weight: Heaviness" + "\n" +
            "weighty: Heavy" + "\n" +
            "western: Cowboy film" + "\n" +
            "wet: Damp" + "\n" +
            "whereas: While on the other hand" + "\n" +
            "whereby: By which" + "\n" +
            "wherein: In which" + "\n" +
            "whilst: While" + "\n" +
            "whisper: Murmur" + "\n" +
            "whistle: Referee's tool" + "\n" +
            "who: Which person" + "\n" +
            "whopper: Big fib" + "\n" +
            "why: For what reason" + "\n" +
            "wig: Hairpiece" + "\n" +
            "win: Triumph" + "\n" +
            "winter: Coldest season" + "\n" +
            "wit: Humour" + "\n" +
            "woe: Sorrow" + "\n" +
            "wok: Stir-fry pan" + "\n" +
            "won: Came first" + "\n" +
            "woo: Court" + "\n" +
            "wreath: Christmas door ring" + "\n" +
            "wreathe: Encircle" + "\n" +
            "written: Set down in ink" + "\n" +
            "wrought: Worked, as iron" + "\n" +
            "wry: Dryly humorous" + "\n" +
            "yak: Long-haired ox" + "\n" +
            "yam: Sweet potato" + "\n" +
            "yap: Small dog's bark" + "\n" +
            "yen: Craving, or Japanese currency" + "\n" +
            "yes: Affirmative" + "\n" +
            "yet: Still" + "\n" +
            "yew: Evergreen with red berries" + "\n" +
            "you: The person addressed" + "\n" +
            "zip: Fastener" + "\n" +
            "zoo: Animal park"
    }), "\n", null, null, null, 62);
}
